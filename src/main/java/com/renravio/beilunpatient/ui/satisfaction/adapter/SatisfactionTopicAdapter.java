/*
 * Builds the rows of a satisfaction questionnaire list. Each row shows a numbered topic title with
 * a type label, followed by option widgets created on every bind according to the topic's showType
 * code, "1" through "9". The topic list supplies the option names. The answer list, when
 * non-empty, is read at the same position and option index to restore checked states and typed
 * text, so the two lists must line up. isSelect decides whether the widgets take input or are
 * read-only. getView builds flat single-choice, multiple-choice and text topics itself, and hands
 * two-level topics to createAddRadioView or createAddCheckBoxView, which build one row per option
 * with nested sub-options.
 */
package com.renravio.beilunpatient.ui.satisfaction.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.widget.FlowLayout;
import com.renravio.beilunpatient.widget.FlowRadioGroup;

import java.util.List;

public class SatisfactionTopicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    //题目集合
    private List<SatisfactionDtlBean.DtlListBean> topicList;
    //判断是否是可以操作的题目
    private boolean isSelect;
    //回显的的答案集合
    private List<SatisfactionAnswerDtlBean.ListBeanX> answerList;

    /**
     * answerList must not be null, because getView calls size() on it; an empty list means there
     * is nothing to restore and every widget starts unchecked.
     */
    public SatisfactionTopicAdapter(Context context, List<SatisfactionDtlBean.DtlListBean> datas,
                                    boolean isSelect, List<SatisfactionAnswerDtlBean.ListBeanX> answerList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.topicList = datas;
        this.isSelect = isSelect;
        this.answerList = answerList;
    }

    @Override
    public int getCount() {
        // A null or empty topic list gives zero rows, so getView never runs and never dereferences
        // topicList in that case.
        return topicList != null && !topicList.isEmpty() ? topicList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list returns null; a position outside the list throws from List.get.
        return topicList == null ? null :
                topicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever topics are inserted or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        // A recycled row reuses its ViewHolder from the tag, which is why every option view is
        // rebuilt below instead of being inflated once.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_satisfaction_topic, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.topic_name);
            viewHolder.checkGroup = (LinearLayout) convertView.findViewById(R.id.checkbox_group);
            viewHolder.etOther = (EditText) convertView.findViewById(R.id.et_other);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //复用的条目需清除之前添加的选项
        viewHolder.checkGroup.removeAllViews();
        // A recycled row may still carry text, a hint or focusability from a text topic or an
        // earlier answer, so etOther is reset to empty and non-focusable before the branches set
        // it again.
        viewHolder.etOther.setText("");
        viewHolder.etOther.setHint(null);
        viewHolder.etOther.setFocusable(false);
        viewHolder.etOther.setFocusableInTouchMode(false);
        //题目的展示方式(单项、多选、文本等)
        String showType = "";
        if (topicList.get(position).getShowType().equals("1") || topicList.get(position).getShowType().equals("2")) {
            //1和2代表单选
            if (topicList.get(position).getShowType().equals("1")) {
                showType = "单选项";
            } else {
                showType = "单选项+其他";
            }
            // Single choice is drawn with plain CheckBoxes, not RadioButtons; only one can be
            // checked because of the click listener attached further down in editable mode.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                //选项数目
                final CheckBox checkBox = new CheckBox(context);
                // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it is accepted by
                // the checkGroup LinearLayout; the height of 100, the margin and the padding are
                // raw pixels.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        100);
                lp.setMargins(5, 0, 0, 0);
                checkBox.setLayoutParams(lp);
                checkBox.setButtonDrawable(R.drawable.checkbox_check);
                checkBox.setPadding(40, 0, 0, 0);
                // Only the last option of a type "2" topic can act as the free-text option, and
                // only when its dtlName is exactly "-9999"; in that case the box is labelled "其他"
                // (other).
                if (topicList.get(position).getShowType().equals("2") &&
                        index == topicList.get(position).getList().size() - 1) {
                    if (topicList.get(position).getList().get(index).getDtlName().equals("-9999")) {
                        checkBox.setText("其他");
                        // Typing into etOther is only possible while the other box is checked. The
                        // listener also fires on programmatic setChecked calls, both the restore
                        // just below and the unchecking done by the click listener.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    viewHolder.etOther.setFocusable(true);
                                    viewHolder.etOther.setFocusableInTouchMode(true);
                                    viewHolder.etOther.requestFocus();
                                } else {
                                    viewHolder.etOther.setFocusable(false);
                                    viewHolder.etOther.setFocusableInTouchMode(false);
                                }
                            }
                        });
                        // Visibility is set again on each pass, so the last option decides it. For
                        // example, a type "2" topic with three options whose last name is "-9999"
                        // sets GONE on passes 0 and 1 and VISIBLE on pass 2.
                        viewHolder.etOther.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setText(topicList.get(position).getList().get(index).getDtlName());
                        viewHolder.etOther.setVisibility(View.GONE);
                    }
                } else {
                    checkBox.setText(topicList.get(position).getList().get(index).getDtlName());
                    viewHolder.etOther.setVisibility(View.GONE);
                }
                if (answerList.size() != 0) {
                    // A dtlAnswer of 1 marks the chosen option. Because the other listener is
                    // already attached, restoring a checked other option also makes etOther
                    // focusable here.
                    if (answerList.get(position).getList().get(index).getDtlAnswer() == 1) {
                        //单选的默认选项
                        checkBox.setChecked(true);
                    }
                    // The typed text comes back in both modes (a draft keeps it). In read-only mode,
                    // any option with an empty dtlValue hides etOther. A later loop pass can make it
                    // visible again.
                    if (!TextUtils.isEmpty(answerList.get(position).getList().get(index).getDtlValue())) {
                        viewHolder.etOther.setText(answerList.get(position).getList().get(index).getDtlValue());
                    } else if (!isSelect) {
                        viewHolder.etOther.setVisibility(View.GONE);
                    }
                }
                // Runs after the restore, so in read-only mode it overrides any focusability the
                // other listener just granted.
                if (!isSelect) {
                    checkBox.setClickable(false);
                    viewHolder.etOther.setFocusable(false);
                    viewHolder.etOther.setFocusableInTouchMode(false);
                } else {
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Android has already toggled the clicked box when onClick runs. The
                            // loop unchecks every checked box, the clicked one included, then
                            // re-checks the clicked box on each pass, so exactly one box stays
                            // checked. Clicking a box that is already checked cannot clear it.
                            int childcount = viewHolder.checkGroup.getChildCount();
                            for (int i = 0; i < childcount; i++) {
                                CheckBox view = (CheckBox) viewHolder.checkGroup.getChildAt(i);
                                if (view.isChecked()) {
                                    view.setChecked(false);
                                }
                                checkBox.setChecked(true);
                            }
                        }
                    });
                }
                // Boxes are added in option order, so a child's index in checkGroup matches its
                // index in the topic's option list.
                viewHolder.checkGroup.addView(checkBox);
            }

        } else if (topicList.get(position).getShowType().equals("3") || topicList.get(position).getShowType().equals("4")) {
            if (topicList.get(position).getShowType().equals("3")) {
                showType = "多选项";
            } else {
                showType = "多选项+其他";
            }
            // No click listener is set in this branch, so each box toggles on its own and any
            // number can be checked.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                //选项数目
                CheckBox checkBox = new CheckBox(context);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        100);
                lp.setMargins(5, 0, 0, 0);
                checkBox.setLayoutParams(lp);
                checkBox.setButtonDrawable(R.drawable.checkbox_check);
                checkBox.setPadding(40, 0, 0, 0);
                //判断多选是否有其他选项
                if (topicList.get(position).getShowType().equals("4") &&
                        index == topicList.get(position).getList().size() - 1) {
                    if (topicList.get(position).getList().get(index).getDtlName().equals("-9999")) {
                        checkBox.setText("其他");
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    viewHolder.etOther.setFocusable(true);
                                    viewHolder.etOther.setFocusableInTouchMode(true);
                                    viewHolder.etOther.requestFocus();
                                } else {
                                    viewHolder.etOther.setFocusable(false);
                                    viewHolder.etOther.setFocusableInTouchMode(false);
                                }
                            }
                        });
                        viewHolder.etOther.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setText(topicList.get(position).getList().get(index).getDtlName());
                        viewHolder.etOther.setVisibility(View.GONE);
                    }
                } else {
                    checkBox.setText(topicList.get(position).getList().get(index).getDtlName());
                    viewHolder.etOther.setVisibility(View.GONE);
                }
                // Same restore as the single-choice branch. answerList.get(position).getList()
                // must have at least as many entries as the topic has options, or get(index)
                // throws.
                if (answerList.size() != 0) {
                    if (answerList.get(position).getList().get(index).getDtlAnswer() == 1) {
                        //多选的默认选项
                        checkBox.setChecked(true);
                    }
                    if (!TextUtils.isEmpty(answerList.get(position).getList().get(index).getDtlValue())) {
                        viewHolder.etOther.setText(answerList.get(position).getList().get(index).getDtlValue());
                    } else if (!isSelect) {
                        viewHolder.etOther.setVisibility(View.GONE);
                    }
                }
                // Editable mode adds nothing here; the framework's own toggle is enough for
                // multiple choice.
                if (!isSelect) {
                    checkBox.setClickable(false);
                    viewHolder.etOther.setFocusable(false);
                    viewHolder.etOther.setFocusableInTouchMode(false);
                }
                viewHolder.checkGroup.addView(checkBox);
            }

        } else if (topicList.get(position).getShowType().equals("5")) {
            // A text topic uses etOther alone and adds no option views, because checkGroup was
            // cleared above.
            showType = "文本";
            viewHolder.etOther.setHint("请输入内容");
            viewHolder.etOther.setVisibility(View.VISIBLE);
            viewHolder.etOther.setFocusable(true);
            viewHolder.etOther.setFocusableInTouchMode(true);
            // Focus is requested on every bind of a text row, so the most recently bound text row
            // takes focus.
            viewHolder.etOther.requestFocus();
            // Only the first answer entry's dtlValue is restored, and this branch also checks that
            // the answer's inner list is non-empty before reading it.
            if (answerList.size() != 0) {
                if (answerList.get(position).getList().size() != 0) {
                    if (!TextUtils.isEmpty(answerList.get(position).getList().get(0).getDtlValue())) {
                        viewHolder.etOther.setText(answerList.get(position).getList().get(0).getDtlValue());
                    }
                }
            }
            // Applied after requestFocus so a read-only text row can't be edited even though it
            // has just asked for focus.
            if (!isSelect) {
                viewHolder.etOther.setFocusable(false);
                viewHolder.etOther.setFocusableInTouchMode(false);
            }
        } else if (topicList.get(position).getShowType().equals("6")) {
            showType = "单选项+单选项";
            // showType is passed on so the helper can choose the click behaviour for type "6",
            // rows exclusive, or type "8", rows independent.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                // Left null when there are no answers; the helper then skips every restore step.
                SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean = null;
                if (answerList.size() != 0) {
                    answerListBean = answerList.get(position).getList().get(index);
                }
                viewHolder.checkGroup.addView(createAddRadioView(topicList.get(position).getList().get(index), viewHolder.checkGroup,
                        topicList.get(position).getShowType(), answerListBean));
                // Two-level topics never use the free-text box.
                viewHolder.etOther.setVisibility(View.GONE);
            }
        } else if (topicList.get(position).getShowType().equals("7")) {
            showType = "单选项+多选项";
            // Type "7" rows have CheckBox sub-options and one selectable row at a time; the helper
            // tells them apart from type "9" by the showType string.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean = null;
                if (answerList.size() != 0) {
                    answerListBean = answerList.get(position).getList().get(index);
                }
                viewHolder.checkGroup.addView(createAddCheckBoxView(topicList.get(position).getList().get(index), viewHolder.checkGroup,
                        topicList.get(position).getShowType(), answerListBean));
                viewHolder.etOther.setVisibility(View.GONE);
            }
        } else if (topicList.get(position).getShowType().equals("8")) {
            showType = "多选项+单选项";
            // Type "8" shares the RadioButton row builder with type "6"; only the parent's click
            // behaviour differs.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean = null;
                if (answerList.size() != 0) {
                    answerListBean = answerList.get(position).getList().get(index);
                }
                viewHolder.checkGroup.addView(createAddRadioView(topicList.get(position).getList().get(index), viewHolder.checkGroup,
                        topicList.get(position).getShowType(), answerListBean));
                viewHolder.etOther.setVisibility(View.GONE);
            }
        } else if (topicList.get(position).getShowType().equals("9")) {
            showType = "多选项+多选项";
            // Type "9" shares the CheckBox row builder with type "7", with rows that can be
            // checked independently.
            for (int index = 0; index < topicList.get(position).getList().size(); index++) {
                SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean = null;
                if (answerList.size() != 0) {
                    answerListBean = answerList.get(position).getList().get(index);
                }
                viewHolder.checkGroup.addView(createAddCheckBoxView(topicList.get(position).getList().get(index), viewHolder.checkGroup,
                        topicList.get(position).getShowType(), answerListBean));
                viewHolder.etOther.setVisibility(View.GONE);
            }

        }
        // For example, position 2, topic name "A" and showType "3" give the title "3、A(多选项)".
        viewHolder.tvName.setText((position + 1) + "、" + topicList.get(position).getDtlName() +
                "(" + showType + ")");
        return convertView;
    }

    /**
     * Holds the three views that getView refills on each bind; it is stored as the row's tag.
     */
    class ViewHolder {
        TextView tvName;
        LinearLayout checkGroup;
        EditText etOther;
    }

    /**
     * 单选项+单选项
     *
     * @param listBean
     * @param checkGroup
     */
    public View createAddRadioView(SatisfactionDtlBean.DtlListBean.ListBean listBean, LinearLayout checkGroup,
                                   String showType, SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean) {
        // The row layout is inflated with a null parent, so its own layout params are lost;
        // MATCH_PARENT width is set here explicitly instead.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.add_item_radio_01, null);
        view.setLayoutParams(lp);
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        FlowRadioGroup viewGroup = (FlowRadioGroup) view.findViewById(R.id.viewGroup);
        checkbox.setText(listBean.getDtlName());
        // Each sub-option becomes a RadioButton added to the row's FlowRadioGroup, in the order of
        // listBean's sub-list.
        for (int i = 0; i < listBean.getList().size(); i++) {
            SatisfactionDtlBean.DtlListBean.ListBean sele = listBean.getList().get(i);
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(sele.getDtlName());
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum size first. The default button is removed so the same check drawable appears
            // as the left indicator.
            Drawable drawable = context.getResources().getDrawable(R.drawable.checkbox_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setCompoundDrawables(drawable, null, null, null);
            radioButton.setButtonDrawable(null);
            radioButton.setCompoundDrawablePadding(10);
            //设置内边距
            radioButton.setPadding(0, 15, 20, 0);
            if (answerListBean != null) {
                // Sub-options are restored only when the parent option itself was answered and has
                // sub-answers. The index i is used on both lists, so the sub-answer list must be
                // at least as long as the sub-option list.
                if (answerListBean.getDtlAnswer() == 1 && answerListBean.getList().size() != 0) {
                    if (answerListBean.getList().get(i).getDtlAnswer() == 1) {
                        radioButton.setChecked(true);
                    }
                }
            }
            if (!isSelect) {
                radioButton.setClickable(false);
            }
            viewGroup.addView(radioButton);
        }
        // Checking the parent after the sub-options means a parent can show as checked with no
        // sub-option checked when its sub-answer list is empty.
        if (answerListBean != null) {
            if (answerListBean.getDtlAnswer() == 1) {
                checkbox.setChecked(true);
            }
        }
        if (!isSelect) {
            checkbox.setClickable(false);
        } else {
            // Type "6": clicking a parent resets the whole topic, so at most one row is selected
            // and its sub-choices start over.
            if (showType.equals("6")) {
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int parentcount = checkGroup.getChildCount();
                        for (int i = 0; i < parentcount; i++) {
                            View view = checkGroup.getChildAt(i);
                            CheckBox box = (CheckBox) view.findViewById(R.id.checkbox);
                            FlowRadioGroup viewGroup = (FlowRadioGroup) view.findViewById(R.id.viewGroup);
                            if (box.isChecked()) {
                                box.setChecked(false);
                            }
                            // Re-checked on each pass because the clicked row's own box is also
                            // unchecked by the loop. Every row's RadioButtons are cleared too, the
                            // clicked row's included.
                            checkbox.setChecked(true);
                            int childcount = viewGroup.getChildCount();
                            for (int j = 0; j < childcount; j++) {
                                RadioButton childAt = (RadioButton) viewGroup.getChildAt(j);
                                childAt.setChecked(false);
                            }
                        }
                    }
                });
            } else if (showType.equals("8")) {
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time onClick runs Android has already toggled the box, so an
                        // unchecked parent here means the user has just deselected it, and its
                        // sub-options are cleared to match.
                        if (!checkbox.isChecked()) {
                            int childcount = viewGroup.getChildCount();
                            for (int j = 0; j < childcount; j++) {
                                RadioButton childAt = (RadioButton) viewGroup.getChildAt(j);
                                childAt.setChecked(false);
                            }
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * 单选项+多选项
     *
     * @param listBean
     * @param checkGroup
     */
    public View createAddCheckBoxView(SatisfactionDtlBean.DtlListBean.ListBean listBean, LinearLayout checkGroup,
                                      String showType, SatisfactionAnswerDtlBean.ListBeanX.ListBean answerListBean) {
        // Mirrors createAddRadioView, but the sub-options are CheckBoxes in a FlowLayout, so any
        // number of them can be checked within a row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.add_item_checkbox_01, null);
        view.setLayoutParams(lp);
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        FlowLayout viewGroup = (FlowLayout) view.findViewById(R.id.viewGroup);
        checkbox.setText(listBean.getDtlName());
        // Each sub-option becomes a CheckBox whose index matches its entry in listBean's sub-list,
        // which the restore below relies on.
        for (int i = 0; i < listBean.getList().size(); i++) {
            SatisfactionDtlBean.DtlListBean.ListBean sele = listBean.getList().get(i);
            CheckBox box = new CheckBox(context);
            box.setText(sele.getDtlName());
            Drawable drawable = context.getResources().getDrawable(R.drawable.checkbox_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            box.setCompoundDrawables(drawable, null, null, null);
            box.setButtonDrawable(null);
            box.setCompoundDrawablePadding(10);
            //设置内边距
            box.setPadding(0, 15, 20, 0);
            // Same restore rule as the RadioButton version: the parent must have dtlAnswer 1 and a
            // non-empty sub-answer list, read at index i.
            if (answerListBean != null) {
                if (answerListBean.getDtlAnswer() == 1 && answerListBean.getList().size() != 0) {
                    if (answerListBean.getList().get(i).getDtlAnswer() == 1) {
                        box.setChecked(true);
                    }
                }
            }
            if (!isSelect) {
                box.setClickable(false);
            }
            viewGroup.addView(box);
        }
        if (answerListBean != null) {
            if (answerListBean.getDtlAnswer() == 1) {
                checkbox.setChecked(true);
            }
        }
        if (!isSelect) {
            checkbox.setClickable(false);
        } else {
            // Type "7": clicking a parent unchecks every row's parent and every sub-option in
            // checkGroup, then leaves only the clicked parent checked.
            if (showType.equals("7")) {
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int parentcount = checkGroup.getChildCount();
                        for (int i = 0; i < parentcount; i++) {
                            View view = checkGroup.getChildAt(i);
                            CheckBox box = (CheckBox) view.findViewById(R.id.checkbox);
                            FlowLayout viewGroup = (FlowLayout) view.findViewById(R.id.viewGroup);
                            if (box.isChecked()) {
                                box.setChecked(false);
                            }
                            // checkbox is the clicked row's parent, taken from the enclosing
                            // method; the loop's local box is whichever row is being cleared on
                            // that pass.
                            checkbox.setChecked(true);
                            int childcount = viewGroup.getChildCount();
                            for (int j = 0; j < childcount; j++) {
                                CheckBox childAt = (CheckBox) viewGroup.getChildAt(j);
                                childAt.setChecked(false);
                            }
                        }
                    }
                });

            } else if (showType.equals("9")) {
                // Type "9": rows stay independent, and deselecting a parent clears only its own
                // sub-options.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkbox.isChecked()) {
                            int childcount = viewGroup.getChildCount();
                            for (int j = 0; j < childcount; j++) {
                                CheckBox childAt = (CheckBox) viewGroup.getChildAt(j);
                                childAt.setChecked(false);
                            }
                        }
                    }
                });

            }
        }
        return view;
    }
}
