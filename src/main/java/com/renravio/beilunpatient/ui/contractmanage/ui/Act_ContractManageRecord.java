/*
 * Shows a five-tab record screen: tapping a tab row gives its label and its companion image the
 * main_text_02 color, resets the other four to txt_black1 text and a transparent image, and swaps
 * the matching fragment into doc_content. Fragments are built once in initData, and the diagnose
 * record tab opens first. The title back button closes the screen. Views reach the fields through
 * the binder run by ButterKnife.bind in setRootView, so the click handler depends on that call
 * having happened.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.contractmanage.ui.fragment.Frag_Diagnose_Record;
import com.renravio.beilunpatient.ui.contractmanage.ui.fragment.Frag_Inspection;
import com.renravio.beilunpatient.ui.contractmanage.ui.fragment.Frag_Record;
import com.renravio.beilunpatient.ui.contractmanage.ui.fragment.Frag_Test;
import com.renravio.beilunpatient.ui.contractmanage.ui.fragment.Frag_Video;

import org.kymjs.kjframe.ui.KJFragment;

public class Act_ContractManageRecord extends BaseKJActivity {

    /**
     * Each tab has a label TextView and an ImageView whose background color acts as the selection
     * marker; both are filled in by the binder.
     */
    @Bind(R.id.diagnose_record)
    TextView diagnoseRecord;
    @Bind(R.id.diagnose_record_img)
    ImageView diagnoseRecordImg;
    @Bind(R.id.record)
    TextView record;
    @Bind(R.id.record_img)
    ImageView recordImg;
    @Bind(R.id.inspection)
    TextView inspection;
    @Bind(R.id.inspection_img)
    ImageView inspectionImg;
    @Bind(R.id.test)
    TextView test;
    @Bind(R.id.test_img)
    ImageView testImg;
    @Bind(R.id.video)
    TextView video;
    @Bind(R.id.video_img)
    ImageView videoImg;
    /**
     * One fragment per tab, created once and reused, so returning to a tab passes the same
     * instance to changeFragment rather than a new one.
     */
    private KJFragment fragDiagnoseRecord;
    private KJFragment fragRecord;
    private KJFragment fragInspection;
    private KJFragment fragTest;
    private KJFragment fragVideo;
    @Override
    public void setRootView() {
        setContentView(R.layout.act_contractmanagerecord);
        // Binding has to follow setContentView, because the binder looks up views in the
        // activity's content and throws when a required id is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        fragDiagnoseRecord = new Frag_Diagnose_Record();
        fragRecord = new Frag_Record();
        fragInspection = new Frag_Inspection();
        fragTest = new Frag_Test();
        fragVideo = new Frag_Video();
        // Only the fragment is switched at start; no tab colors are set here, so the first tab's
        // highlight comes from whatever the layout declares.
        changeFragment(R.id.doc_content,fragDiagnoseRecord);
    }

    @OnClick({R.id.diagnose_record_ll, R.id.record_ll, R.id.inspection_ll, R.id.test_ll, R.id.title_back,R.id.video_ll})
    public void onViewClicked(View view) {
        // Each tab case writes all five label and marker pairs, not only the changed ones, so the
        // result does not depend on which tab was active before; for example, tapping test_ll sets
        // test and testImg to main_text_02, sets the other four labels to txt_black1 and their
        // markers to transparent, then shows fragTest.
        switch (view.getId()) {
            case R.id.diagnose_record_ll:
                diagnoseRecord.setTextColor(getResources().getColor(R.color.main_text_02));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));

                record.setTextColor(getResources().getColor(R.color.txt_black1));
                recordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                inspection.setTextColor(getResources().getColor(R.color.txt_black1));
                inspectionImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                test.setTextColor(getResources().getColor(R.color.txt_black1));
                testImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                video.setTextColor(getResources().getColor(R.color.txt_black1));
                videoImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                // changeFragment is given the same container in every case, so the five fragments
                // take turns occupying doc_content.
                changeFragment(R.id.doc_content,fragDiagnoseRecord);
                break;
            case R.id.record_ll:
                diagnoseRecord.setTextColor(getResources().getColor(R.color.txt_black1));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                record.setTextColor(getResources().getColor(R.color.main_text_02));
                recordImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));

                inspection.setTextColor(getResources().getColor(R.color.txt_black1));
                inspectionImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                test.setTextColor(getResources().getColor(R.color.txt_black1));
                testImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                video.setTextColor(getResources().getColor(R.color.txt_black1));
                videoImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content,fragRecord);
                break;

            case R.id.inspection_ll:
                diagnoseRecord.setTextColor(getResources().getColor(R.color.txt_black1));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                record.setTextColor(getResources().getColor(R.color.txt_black1));
                recordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                inspection.setTextColor(getResources().getColor(R.color.main_text_02));
                inspectionImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));

                test.setTextColor(getResources().getColor(R.color.txt_black1));
                testImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                video.setTextColor(getResources().getColor(R.color.txt_black1));
                videoImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content,fragInspection);
                break;

            // This case and the others differ only in which pair gets main_text_02 and which
            // fragment field is passed; adding a tab means adding a pair to every case.
            case R.id.test_ll:
                diagnoseRecord.setTextColor(getResources().getColor(R.color.txt_black1));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                record.setTextColor(getResources().getColor(R.color.txt_black1));
                recordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                inspection.setTextColor(getResources().getColor(R.color.txt_black1));
                inspectionImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                test.setTextColor(getResources().getColor(R.color.main_text_02));
                testImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));

                video.setTextColor(getResources().getColor(R.color.txt_black1));
                videoImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content,fragTest);
                break;

            case R.id.video_ll:
                diagnoseRecord.setTextColor(getResources().getColor(R.color.txt_black1));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                record.setTextColor(getResources().getColor(R.color.txt_black1));
                recordImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                inspection.setTextColor(getResources().getColor(R.color.txt_black1));
                inspectionImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                test.setTextColor(getResources().getColor(R.color.txt_black1));
                testImg.setBackgroundColor(getResources().getColor(R.color.transparent));

                video.setTextColor(getResources().getColor(R.color.main_text_02));
                videoImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                changeFragment(R.id.doc_content,fragVideo);
                break;
            // Back only finishes the activity and leaves the tab colors and fragments as they are;
            // any other id that reaches this method matches no case and does nothing.
            case R.id.title_back:
                finish();
                break;
        }
    }
}
