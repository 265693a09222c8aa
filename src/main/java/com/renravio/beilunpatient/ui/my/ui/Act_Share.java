/*
 * Opens the system share sheet with the text of the screen's share_word view, or closes the screen
 * on back.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

/**
 * 我要推荐: shares the word shown on the screen through the apps the user picks.
 */
public class Act_Share extends BaseKJActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.act_share);
    }

    @Override
    public void initData() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is read from the share_word view at click time, so changing that
            // view's text in the layout changes what is shared.
            intent.putExtra(Intent.EXTRA_TEXT, ((TextView) findViewById(R.id.share_word)).getText().toString());
            // createChooser asks the user to pick an app on every share, even when a default app
            // is set.
            startActivity(Intent.createChooser(intent, "分享到"));
        } else {
            finish();
        }
    }
}
