/*
 * Fills the satisfaction-survey screen's view fields and click handlers from its layout, and
 * clears those fields again. The activity's layout setup calls bind with the activity as target
 * and source. bind looks up each view by resource id, casts it to the field's type and assigns it
 * to the matching field. The buttons ib_right and title_back both get a debouncing click listener
 * that forwards to the single handler onViewClicked. unbind sets every bound field back to null
 * once the screen no longer needs its views.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.LinearLayoutForListView;

public class Act_Satisfaction_Start$$ViewBinder<T extends Act_Satisfaction_Start> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception carrying the description text if the id is
   * absent from source, and castView fails in the same way if the view has the wrong type, so
   * every listed id must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ib_right, "field 'ibRight' and method 'onViewClicked'");
    target.ibRight = finder.castView(view, R.id.ib_right, "field 'ibRight'");
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_template_name, "field 'tvTemplateName'");
    target.tvTemplateName = finder.castView(view, R.id.tv_template_name, "field 'tvTemplateName'");
    view = finder.findRequiredView(source, R.id.tv_y_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_y_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.tv_d_people, "field 'tvDPeople'");
    target.tvDPeople = finder.castView(view, R.id.tv_d_people, "field 'tvDPeople'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity'");
    target.tvIdentity = finder.castView(view, R.id.tv_identity, "field 'tvIdentity'");
    view = finder.findRequiredView(source, R.id.tv_health_id, "field 'tvHealthId'");
    target.tvHealthId = finder.castView(view, R.id.tv_health_id, "field 'tvHealthId'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_used_time, "field 'll_used_time'");
    target.ll_used_time = finder.castView(view, R.id.ll_used_time, "field 'll_used_time'");
    view = finder.findRequiredView(source, R.id.tv_used_time, "field 'tv_used_time'");
    target.tv_used_time = finder.castView(view, R.id.tv_used_time, "field 'tv_used_time'");
    view = finder.findRequiredView(source, R.id.topic_list, "field 'topicLayout'");
    target.topicLayout = finder.castView(view, R.id.topic_list, "field 'topicLayout'");
    // title_back has no field, so its view is only found here to attach the listener, and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.ibRight = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvTemplateName = null;
    target.tvTime = null;
    target.tvArea = null;
    target.tvUnit = null;
    target.tvPeople = null;
    target.tvDPeople = null;
    target.tvSex = null;
    target.tvIdentity = null;
    target.tvHealthId = null;
    target.tvPhone = null;
    target.ll_used_time = null;
    target.tv_used_time = null;
    target.topicLayout = null;
  }
}
