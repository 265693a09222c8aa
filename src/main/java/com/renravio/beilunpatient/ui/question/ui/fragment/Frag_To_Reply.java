/*
 * Lists the patient's questions, paged, filtered with myQuestionStatus "2" and status "0". The
 * flow matches Frag_Answered, which sends status "1". Any resume, reveal, pull-down or
 * empty-layout tap sets nowpage back to 1 and asks the presenter again, and showPatientQuestion
 * merges the result into questionBeans and refreshes the adapter. Row taps hand the chosen bean to
 * Act_Question_Detail under "questionDtl". The view fields are nulled in onDestroyView, so the
 * result handler checks them before use.
 */
package com.renravio.beilunpatient.ui.question.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.question.adapter.QuestionListAdapter;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.model.impl.QuestionModel;
import com.renravio.beilunpatient.ui.question.presenter.impl.PatientQuestionPresenter;
import com.renravio.beilunpatient.ui.question.ui.Act_Question_Detail;
import com.renravio.beilunpatient.ui.question.ui.view.IPatientQuestionView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_To_Reply extends KJFragment implements ICallBackListener, IPatientQuestionView {
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ListView mList;
    PatientQuestionPresenter presenter;
    List<PatientQuestionBean> questionBeans=new ArrayList<>();
    QuestionListAdapter adapter;
    /**
     * The page number starts at 1. Only pull-up raises it, and the result handler compares it with
     * 1 to decide whether to replace or append.
     */
    private int nowpage = 1;//访问第几页
    private int pagesize=20;//访问记录条数
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // Results for this fragment arrive in showPatientQuestion, because the fragment registers
        // itself as the presenter's view.
        presenter=new PatientQuestionPresenter(new QuestionModel(),this);
        listViewPreference();
    }

    /**
     * 网络访问
     */
    private void initPresenter() {
        // The numbers are turned into strings; a second-page request, for example, sends pageIndex
        // "2" and pageSize "20".
        Map<String, String> params=new HashMap<>();
        params.put("myQuestionStatus","2");
        params.put("status","0");
        // The session id is read from the "user_info" preferences under "sessionid".
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info","sessionid"));
        params.put("pageIndex", nowpage + "");//访问第几页
        params.put("pageSize", pagesize + "");//访问记录条数
        presenter.inquirePatientQuestionListPage(params);
    }
    private void listViewPreference() {
        mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With pull-up loading disabled from the start, the next-page branch and the append in
        // showPatientQuestion are reached only if loading is turned on.
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout())
                .setNoMoreDataText("已经是最新状态");

        // The adapter and questionBeans begin as the same empty list, and refresh later hands the
        // adapter the current list.
        adapter = new QuestionListAdapter(mList, questionBeans, R.layout.item_question);

        mList.setAdapter(adapter);

        // Nothing is shown as empty until the first response arrives.
        emptyLayout.dismiss();

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Bundle bundle=new Bundle();

                Intent intent=new Intent(getActivity(), Act_Question_Detail.class);
                // The position is used as an index into questionBeans, which must match the list
                // the adapter last received.
                bundle.putSerializable("questionDtl",questionBeans.get(position));
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Clicks the adapter reports from inside a row carry the row index under "position" and
        // are replayed as item clicks, opening the detail screen.
        adapter.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                mList.performItemClick(null, bundle.getInt("position"), 0);
            }
        });

        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down goes back to the first page, so its result replaces the rows.
                nowpage=1;
                initPresenter();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up requests the following page, whose rows are appended.
                nowpage=nowpage+1;
                initPresenter();

            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout sets it to state 2 and requests the first page again.
                emptyLayout.setErrorType(2);
                nowpage=1;
                initPresenter();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible after being hidden triggers a fresh first-page load.
        if (!hidden) {
            nowpage=1;
            initPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches page 1 as well, so the data is reloaded every time the fragment
        // returns.
        nowpage=1;
        initPresenter();
    }

    @Override
    public void callback(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, both view fields are null, which the result handler tests for.
        ButterKnife.unbind(this);
    }

    @Override
    public void showPatientQuestion(BaseEntity<PatientQuestionBean> patientQuestionBeanBaseEntity) {
        // Both fields are checked here, so a result that arrives after the view is destroyed is
        // ignored.
        if (contentList == null || emptyLayout == null)
            return;
        if (contentList.isPullRefreshEnabled())
            contentList.onPullDownRefreshComplete();
        // A status other than "200" is shown as a toast with the server's message, and the rows
        // stay untouched.
        if (patientQuestionBeanBaseEntity.getStatus().equals("200")) {
            // A page with no rows marks the end of the data; otherwise any running pull-up is
            // completed.
            if(patientQuestionBeanBaseEntity.getDatas().size()==0){
                contentList.setHasMoreData(false);
            }else {
                if (contentList.isPullLoadEnabled())
                    contentList.onPullUpRefreshComplete();
            }

            // On page 1 the response becomes the list; on later pages its rows are added, so 20
            // rows plus a second page of 3 gives 23.
            if (nowpage == 1) {
                questionBeans.clear();
                questionBeans = patientQuestionBeanBaseEntity.getDatas();
            }else {
                questionBeans.addAll( patientQuestionBeanBaseEntity.getDatas());
            }
            adapter.refresh(questionBeans);
        } else {
            ViewInject.toast(patientQuestionBeanBaseEntity.getMessage());
        }
        // The empty state is set from the resulting row count, including after a failed request.
        if (questionBeans.size() == 0) {
            emptyLayout.setErrorType(3);

        } else {
            emptyLayout.dismiss();
        }
    }
}
