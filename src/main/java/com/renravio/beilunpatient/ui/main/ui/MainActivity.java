/*
 * Main screen with four tabs. It swaps one of four fragments into the main_content frame and marks
 * the chosen tab's icon and label as selected. Two of the fragments report a count back through a
 * callback, and the activity shows or hides a dot on that tab. On every resume it reads a pending
 * push extra from the application object. If that extra is a patient-question message, it opens
 * the question screen. The activity adds itself to ExitApplication when its view is set and
 * removes itself on destroy, and it tracks whether the app process is still in the foreground when
 * it stops.
 */
package com.renravio.beilunpatient.ui.main.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.AppContext;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.base.ExitApplication;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.bean.ActValue;
import com.renravio.beilunpatient.ui.consult.ui.Frag_Consult;
import com.renravio.beilunpatient.ui.main.bean.PushData;
import com.renravio.beilunpatient.ui.main.fragment.Frag_Health;
import com.renravio.beilunpatient.ui.main.fragment.Frag_Interact;
import com.renravio.beilunpatient.ui.my.ui.Frag_My;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;

import java.util.List;

import org.kymjs.kjframe.ui.KJFragment;

public class MainActivity extends BaseKJActivity {
    @Bind(R.id.main_content)
    FrameLayout mainContent;
    @Bind(R.id.visit_icon)
    ImageView visitIcon;
    @Bind(R.id.visit_txt)
    TextView visitTxt;
    @Bind(R.id.visit)
    LinearLayout visit;
    @Bind(R.id.visit_circle)
    ImageView visitCircle;
    @Bind(R.id.doctor_icon)
    ImageView doctorIcon;
    @Bind(R.id.doctor_txt)
    TextView doctorTxt;
    @Bind(R.id.doctor)
    LinearLayout doctor;
    @Bind(R.id.doctor_circle)
    ImageView doctorCircle;
    @Bind(R.id.health_icon)
    ImageView healthIcon;
    @Bind(R.id.health_txt)
    TextView healthTxt;
    @Bind(R.id.health)
    LinearLayout health;
    @Bind(R.id.my_icon)
    ImageView myIcon;
    @Bind(R.id.my_txt)
    TextView myTxt;
    @Bind(R.id.my)
    LinearLayout my;
    @Bind(R.id.health_circle)
    ImageView healthCircle;
    @Bind(R.id.my_circle)
    ImageView myCircle;
    /**
     * Filled in onResume and used by turnActivity to clear the pending push, so turnActivity
     * relies on onResume having run first.
     */
    private AppContext appContext;

    /**
     * The four tab fragments are created once in initFragment and reused on every tab switch.
     * onViewClicked therefore needs initData to have run first.
     */
    KJFragment fragVisit;
    Frag_Interact fragDoctor;
    Frag_Health fragHealth;
    Frag_My fragMy;

    /**
     * Set to true on each resume and set to false in onStop only when no foreground process of
     * this package remains.
     */
    private      Boolean  isActive = false;//App是否在前台显示;
    public      String   custom;//推送过来的extra;
    ICallBackListener clickListener;
    public void setClickListener(ICallBackListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The layout is set before binding because ButterKnife finds the fields' views in the inflated
     * content.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        initFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen first shows, even if a child view takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Wires the badge callbacks before the first fragment is shown, so a count reported from the
     * start already reaches the dots.
     */
    private void initFragment() {
        fragVisit = new Frag_Consult();
        fragDoctor = new Frag_Interact();
        fragHealth = new Frag_Health();
        fragMy = new Frag_My();
        fragDoctor.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                if (bundle == null) {
                    return;
                }
                // getInt returns 0 when "count" is absent, so a bundle without the key hides the
                // dot. A null bundle returns early and leaves the dot as it was. For example,
                // count 3 shows doctorCircle and count 0 hides it.
                int count = bundle.getInt("count");
                if (count > 0) {
                    doctorCircle.setVisibility(View.VISIBLE);
                } else {
                    doctorCircle.setVisibility(View.GONE);
                }
            }
        });
        fragMy.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                if (bundle == null) {
                    return;
                }
                // Same rule for the "my" tab's dot, driven by fragMy's reports.
                int count = bundle.getInt("count");
                if (count > 0) {
                    myCircle.setVisibility(View.VISIBLE);
                } else {
                    myCircle.setVisibility(View.GONE);
                }
            }
        });
        // Only the fragment is shown here. The first tab's selected icon and colour must come from
        // the layout, because no tab styling runs until a click.
        changeFragment(R.id.main_content, fragVisit);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps ExitApplication's list from still holding this activity after it is destroyed.
        ExitApplication.getInstance().removeActivity(this);
    }

    @OnClick({R.id.bottombar_home, R.id.bottombar_doctor, R.id.bottombar_health, R.id.bottombar_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottombar_home:
                visitIcon.setImageResource(R.drawable.ic_consult_selected);
                doctorIcon.setImageResource(R.drawable.ic_doctor);
                healthIcon.setImageResource(R.drawable.ic_health);
                myIcon.setImageResource(R.drawable.ic_my);
                visitTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.main_text_02));
                doctorTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                healthTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                myTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                changeFragment(R.id.main_content, fragVisit);
                break;
            case R.id.bottombar_doctor:
                visitIcon.setImageResource(R.drawable.ic_consult);
                doctorIcon.setImageResource(R.drawable.ic_doctor_selected);
                healthIcon.setImageResource(R.drawable.ic_health);
                myIcon.setImageResource(R.drawable.ic_my);
                visitTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                doctorTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.main_text_02));
                healthTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                myTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                changeFragment(R.id.main_content, fragDoctor);
                break;
            case R.id.bottombar_health:
                visitIcon.setImageResource(R.drawable.ic_consult);
                doctorIcon.setImageResource(R.drawable.ic_doctor);
                healthIcon.setImageResource(R.drawable.ic_health_selected);
                myIcon.setImageResource(R.drawable.ic_my);
                visitTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                doctorTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                healthTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.main_text_02));
                myTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                changeFragment(R.id.main_content, fragHealth);
                break;
            case R.id.bottombar_my:
                visitIcon.setImageResource(R.drawable.ic_consult);
                doctorIcon.setImageResource(R.drawable.ic_doctor);
                healthIcon.setImageResource(R.drawable.ic_health);
                myIcon.setImageResource(R.drawable.ic_my_selected);
                visitTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                doctorTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                healthTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.txt_black2));
                myTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.main_text_02));
                changeFragment(R.id.main_content, fragMy);
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (!isActive) {
            isActive = true;
        }
        // The push extra lives on the application object, not on this activity's intent. It is
        // re-read on every resume, so a push stored while the activity was paused is handled when
        // it comes back.
        appContext = (AppContext) getApplicationContext();
        custom = appContext.custom;

        // The check skips null and "". turnActivity then clears the shared value to "", so the
        // same extra is handled only once.
        if (custom != null && !custom.isEmpty()) {
            turnActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also runs when another activity of this app covers this one. isActive is cleared
        // only when the process has left the foreground.
        if (!isAppOnForeground()) {
            isActive = false;
            Log.e("jx", "base Stop()");
        }
    }

    /**
     * Scans the running processes for one whose name equals the package name and whose importance
     * is IMPORTANCE_FOREGROUND. A process of this app that runs under a different process name
     * does not count.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    ) {
                return true;
            }
        }
        return false;
    }

    private void turnActivity() {

        // Cleared whether or not the type matched, or the extra could be read. Otherwise every later
        // onResume would handle the same push again, because the check there skips only null or
        // empty values.
        appContext.custom = "";

        // Parses the activity's copy in custom, which still holds the extra after the shared field
        // has been cleared.
        PushData pushData;
        try {
            pushData = JSON.parseObject(custom, PushData.class);
        } catch (Exception e) {
            // An extra that is not valid JSON for PushData is dropped silently, and because it was
            // already cleared it will not be retried.
            return;
        }

        // The type number is turned into text before comparing, because msgType holds a string.
        // For example, if getNum() returned 5, only a msgType of "5" would match. Any other type,
        // or a null parse result, opens nothing.
        if (pushData != null && (ActValue.Patient_Question.getNum()+"").equals(pushData.getMsgType())) {
            // Uses the application context from aty to build the intent, and starts it from this
            // activity, so it needs no new-task flag.
            Intent intent = new Intent(aty.getApplicationContext(), Act_Question.class);
            startActivity(intent);
        }
    }


}
