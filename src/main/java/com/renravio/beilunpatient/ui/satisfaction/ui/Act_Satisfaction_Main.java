/*
 * Main satisfaction survey screen. Three tabs (claimed, submitted, drafts) each show a fragment in
 * survey_content, and a filter bar of type, area, hospital and search keyword feeds the visible
 * fragment. initData creates the presenters, requests the area-hospital list and the type list,
 * and shows the claim tab. Presenter callbacks fill typeDatas, areaBeans and hospBeans, which the
 * selection dialogs list. Each choice updates typeId, areaId or hospId and calls refreshKey, which
 * sends all filters in a Bundle to whichever fragment mCallBack points at. Each tab fragment must
 * implement ICallBackListener, since it is cast to one on every switch.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;
import com.renravio.beilunpatient.ui.main.bean.AreaHospBean;
import com.renravio.beilunpatient.ui.main.model.impl.AreaHospModel;
import com.renravio.beilunpatient.ui.main.presenter.impl.AreaHospPresenter;
import com.renravio.beilunpatient.ui.main.ui.view.IAreaHospView;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.model.impl.SatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.SatisfactionTypeListPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_DraftBox;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_Get;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_Submit;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionTypeListView;
import com.renravio.beilunpatient.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 满意度调查主界面
 * 
 */
public class Act_Satisfaction_Main extends BaseKJActivity implements ISatisfactionTypeListView,IAreaHospView {

    @Bind(R.id.get)
    TextView get;
    @Bind(R.id.get_img)
    ImageView getImg;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.submit_img)
    ImageView submitImg;
    @Bind(R.id.draftbox)
    TextView draftbox;
    @Bind(R.id.draftbox_img)
    ImageView draftboxImg;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * mContentFragment is the fragment in survey_content. The three tab fragments are created once
     * in initData and reused on each switch.
     */
    private KJFragment mContentFragment;
    private KJFragment fragment_get;
    private KJFragment fragment_submit;
    private KJFragment fragment_draftbox;

    /**
     * pageType follows the visible tab and is checked only to decide whether a switch clears the
     * search box.
     */
    private int pageType = 0;                         //0：领取  1：提交  2：草稿箱
    private List<SatisfactionTypeBean> typeDatas=new ArrayList<>();
    private List<AreaBean> areaBeans=new ArrayList<>();
    private List<AreaHospBean> hospBeans=new ArrayList<>();
    /**
     * An empty id means no filter of that kind. typeId and hospId start empty, and areaId is
     * filled with the first area once the area list arrives.
     */
    private String typeId="";
    private String areaId="";
    private String hospId="";


    SatisfactionTypeListPresenter typeListPresenter;

    AreaHospPresenter areaHospPresenter;


    /**
     * Points at the visible tab fragment. refreshKey calls it without a null check, so it must be
     * set before any filter change.
     */
    private ICallBackListener mCallBack;

    public void setmCallBack(ICallBackListener callBack) {
        this.mCallBack = callBack;
    }
    /**
     * Sends the current filters to the visible fragment. The keyword is read from etSearch at call
     * time, so typing alone sends nothing until tv_search is tapped or another filter changes.
     * Example: with area 3 picked, no type, no hospital and an empty box, the Bundle holds typeId
     * "", areaId "3", hospId "" and key "".
     */
    private void refreshKey(){
        Bundle bundle=new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putString("areaId",areaId);
        bundle.putString("hospId",hospId);
        bundle.putString("key",etSearch.getText().toString());
        mCallBack.callback(bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.act_satisfaction_main);
        // Binding right after setContentView fills the @Bind fields that initData and the click
        // handlers use.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        typeListPresenter=new SatisfactionTypeListPresenter(new SatisfactionModel(),this);
        areaHospPresenter=new AreaHospPresenter(new AreaHospModel(),this);
        Map<String,String> areaParams=new HashMap<>();
        // The area request goes out with an empty parameter map. Both requests are asynchronous,
        // so the lists stay empty until their callbacks run.
        areaHospPresenter.inquireAreaWithHospList(areaParams);
        ApiGetData();

        fragment_get = new Frag_Satisfaction_Get();
        fragment_submit = new Frag_Satisfaction_Submit();
        fragment_draftbox = new Frag_Satisfaction_DraftBox();
        // The claim tab starts visible, matching pageType 0, and its fragment becomes the filter
        // receiver before it is shown.
        mContentFragment=fragment_get;
        setmCallBack((ICallBackListener) mContentFragment);


        changeFragment(R.id.survey_content, mContentFragment);
    }


    private void ApiGetData(){
        Map<String,String> params=new HashMap<>();
        // The type list is requested with the session id stored under user_info, and its result
        // arrives in getSatisfactionTypeList.
        params.put("sessionUuidPatient", PreferenceHelper.readString(this,"user_info","sessionid"));
        typeListPresenter.getSatisfactionTypeList(params);
    }

    @OnClick({R.id.title_back, R.id.get_ll, R.id.submit_ll, R.id.draftbox_ll, R.id.tv_area, R.id.tv_unit, R.id.tv_type, R.id.tv_search, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.get_ll:
                // Each tab case highlights its own label and underline in main_text_02 and resets
                // the other two to txt_black1 and transparent. It then makes its fragment both the
                // shown content and the filter receiver.
                get.setTextColor(getResources().getColor(R.color.main_text_02));
                getImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                submit.setTextColor(getResources().getColor(R.color.txt_black1));
                submitImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                draftbox.setTextColor(getResources().getColor(R.color.txt_black1));
                draftboxImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                mContentFragment=fragment_get;
                setmCallBack((ICallBackListener) mContentFragment);
                changeFragment(R.id.survey_content, mContentFragment);
                // Tapping the tab already shown keeps the typed keyword; moving to another tab
                // clears it and records the new page type.
                if(pageType!=0){
                    etSearch.setText("");
                    pageType=0;
                }
                break;
            case R.id.submit_ll:
                get.setTextColor(getResources().getColor(R.color.txt_black1));
                getImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                submit.setTextColor(getResources().getColor(R.color.main_text_02));
                submitImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                draftbox.setTextColor(getResources().getColor(R.color.txt_black1));
                draftboxImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                mContentFragment=fragment_submit;
                setmCallBack((ICallBackListener) mContentFragment);
                changeFragment(R.id.survey_content, mContentFragment);
                if(pageType!=1){
                    etSearch.setText("");
                    pageType=1;
                }
                break;
            case R.id.draftbox_ll:
                get.setTextColor(getResources().getColor(R.color.txt_black1));
                getImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                submit.setTextColor(getResources().getColor(R.color.txt_black1));
                submitImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                draftbox.setTextColor(getResources().getColor(R.color.main_text_02));
                draftboxImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                mContentFragment=fragment_draftbox;
                setmCallBack((ICallBackListener) mContentFragment);
                changeFragment(R.id.survey_content, mContentFragment);
                if(pageType!=2){
                    etSearch.setText("");
                    pageType=2;
                }
                break;
            case R.id.tv_area:
                selectAreaDialog();
                break;
            case R.id.tv_unit:
                // Hospitals belong to an area, so the unit picker opens only once areaId has been
                // set by the area list or an area choice. Otherwise a toast reports that no area
                // was found.
                if(!areaId.isEmpty()) selectHospDialog();
                else ViewInject.toast("没获取到区域");
                break;
            case R.id.tv_type:
                selectTypeDialog();
                break;
            case R.id.tv_search:
                refreshKey();
                break;
            case R.id.add:
                // The new-survey screen opens on top, and this screen stays in the back stack.
                startActivity(new Intent(aty,Act_Satisfaction_New.class));
                break;
        }
    }


    @Override
    public void getSatisfactionTypeList(BaseEntity<SatisfactionTypeBean> bean) {
        // Only a 200 status replaces typeDatas. Otherwise the server message is toasted, and the
        // previous list (empty at first) stays in place for the type dialog.
        if ("200".equals(bean.getStatus())) {
            typeDatas=bean.getDatas();
        } else {
            ViewInject.toast(bean.getMessage());
        }

    }

    @Override
    public void getAreaWithHospList(BaseEntity<AreaBean> baseEntity) {
        // On success the first area becomes the default: its id becomes areaId, its hospitals fill
        // hospBeans, and the filters are pushed so the fragment loads with that area. tvArea's
        // text is not changed here, and any other status is ignored without a message.
        if(baseEntity.getStatus().equals("200")){
            areaBeans=baseEntity.getDatas();
            areaId=areaBeans.get(0).getId()+"";
            hospBeans=areaBeans.get(0).getHospList();
            refreshKey();
        }
    }


    private void selectTypeDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // The 全部 entry comes first and clears typeId, so the fragment gets no type filter. With
        // two loaded types, the sheet has three entries.
        dialog.addSheetItem("全部", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tvType.setText("全部");
                typeId="";
                refreshKey();
            }
        });
        for(int i=0;i<typeDatas.size();i++){
            // position is copied into a final local because the anonymous listener can only
            // capture a final local. The which argument is not used.
            final int position=i;
            dialog.addSheetItem(typeDatas.get(i).getTitle(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    tvType.setText(typeDatas.get(position).getTitle());
                    typeId=typeDatas.get(position).getTypeId()+"";
                    refreshKey();
                }
            });
        }
        dialog.show();
    }


    private void selectAreaDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Entries follow the order of areaBeans. The list is empty until the area callback has
        // run, which leaves an empty sheet.
        for(int i=0;i<areaBeans.size();i++){
            final int position=i;
            dialog.addSheetItem(areaBeans.get(i).getAreaName(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    tvArea.setText(areaBeans.get(position).getAreaName());
                    areaId=areaBeans.get(position).getId()+"";
                    // Changing the area replaces the hospital choices and sets hospId and
                    // tvUnit back to no hospital until a new one is picked.
                    hospBeans=areaBeans.get(position).getHospList();
                    hospId="";
                    tvUnit.setText("单位");
                    refreshKey();
                }
            });
        }

        dialog.show();
    }


    private void selectHospDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for(int i=0;i<hospBeans.size();i++){
            final int position=i;
            // Lists the hospitals of the area chosen last, or of the first area after loading.
            // Picking one only sets hospId and leaves the area and type as they are.
            dialog.addSheetItem(hospBeans.get(i).getHospitalName(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    tvUnit.setText(hospBeans.get(position).getHospitalName());
                    hospId=hospBeans.get(position).getId()+"";
                    refreshKey();
                }
            });
        }
        dialog.show();
    }

}
