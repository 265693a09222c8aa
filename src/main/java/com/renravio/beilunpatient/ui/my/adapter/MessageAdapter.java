/*
 * Binds notification rows: each shows time, title and content, colored by state, plus a select
 * icon. The adapter-wide isDo flag decides whether icons are visible, while each bean's own
 * isSelect flag picks its image. Both setDo and an icon tap end in notifyDataSetChanged, so rows
 * rebind and read both flags again.
 */
package com.renravio.beilunpatient.ui.my.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.my.bean.MessageInfoBeanDate;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class MessageAdapter extends KJAdapter<MessageInfoBeanDate> {


    /**
     * When true every row shows its select icon; when false the icons are hidden, but the beans
     * keep their selection.
     */
    boolean isDo;

    /**
     * Changing the flag alone would leave rows already on screen stale, so the list is told to
     * rebind.
     */
    public void setDo(boolean isDo) {
        this.isDo = isDo;
        this.notifyDataSetChanged();
    }

    public MessageAdapter(AbsListView view, Collection<MessageInfoBeanDate> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, final MessageInfoBeanDate messageInfoBeanDate, boolean b) {
        adapterHolder.setText(R.id.item_message_time,messageInfoBeanDate.getCreateTime());
        TextView title = adapterHolder.getView(R.id.item_message_title);
        TextView content = adapterHolder.getView(R.id.item_message_content);
        ImageView selectView=adapterHolder.getView(R.id.select_view);


        // Fullwidth angle brackets become ASCII ones before HTML parsing, so "＜b＞Hi＜/b＞" renders
        // as a bold "Hi"; title and content must be non-null because replace is called on them.
        title.setText(Html.fromHtml(messageInfoBeanDate.getTitle().replace("＜", "<").replace("＞", ">")));
        content.setText(Html.fromHtml(messageInfoBeanDate.getContent().replace("＜", "<").replace("＞", ">")));

        // Only state 0 gets txt_black1; any other value, such as 1, gets txt_black2.
        if (messageInfoBeanDate.getState()==0){
            title.setTextColor(ContextCompat.getColor(mCxt,R.color.txt_black1));
            content.setTextColor(ContextCompat.getColor(mCxt,R.color.txt_black1));
        }else {
            title.setTextColor(ContextCompat.getColor(mCxt,R.color.txt_black2));
            content.setTextColor(ContextCompat.getColor(mCxt,R.color.txt_black2));
        }



        if(isDo){
            selectView.setVisibility(View.VISIBLE);
        }else{
            selectView.setVisibility(View.GONE);
        }
        // The image follows the bean even while hidden, so turning isDo on shows the correct check
        // at once.
        if (messageInfoBeanDate.isSelect()){
            selectView.setImageResource(R.drawable.select_checked);
        }else {
            selectView.setImageResource(R.drawable.select_unchecked);
        }
        // A fresh listener is set on every bind, so a recycled row view toggles the bean it
        // currently shows, not an earlier one.
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageInfoBeanDate.isSelect()){
                    messageInfoBeanDate.setSelect(false);
                }else {
                    messageInfoBeanDate.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });

    }


}
