/*
 * Connects the views of the survey-creation screen to the fields and click handler of
 * Act_Satisfaction_New. bind looks up each view by id in the source, casts it to the field's
 * declared type and stores it on the target. It then routes five clickable views to the single
 * onViewClicked method, which tells them apart by id. unbind nulls the same view fields, so it
 * only makes sense after bind has run.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.LinearLayoutForListView;

public class Act_Satisfaction_New$$ViewBinder<T extends Act_Satisfaction_New> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from the source, so every id listed
    // here must exist in the inflated layout. The quoted text is used only to name the field in
    // that error.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type. So tv_title must be an EditText in the layout
    // and topic_list a LinearLayoutForListView, or binding fails.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
    view = finder.findRequiredView(source, R.id.unit_tv, "field 'unitTv'");
    target.unitTv = finder.castView(view, R.id.unit_tv, "field 'unitTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.mould_tv, "field 'mouldTv'");
    target.mouldTv = finder.castView(view, R.id.mould_tv, "field 'mouldTv'");
    view = finder.findRequiredView(source, R.id.originator_tv, "field 'originatorTv'");
    target.originatorTv = finder.castView(view, R.id.originator_tv, "field 'originatorTv'");
    view = finder.findRequiredView(source, R.id.answer_tv, "field 'answerTv'");
    target.answerTv = finder.castView(view, R.id.answer_tv, "field 'answerTv'");
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.tel_tv, "field 'telTv'");
    target.telTv = finder.castView(view, R.id.tel_tv, "field 'telTv'");
    view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv'");
    target.cardTv = finder.castView(view, R.id.card_tv, "field 'cardTv'");
    view = finder.findRequiredView(source, R.id.health_tv, "field 'healthTv'");
    target.healthTv = finder.castView(view, R.id.health_tv, "field 'healthTv'");
    view = finder.findRequiredView(source, R.id.topic_list, "field 'topicLayout'");
    target.topicLayout = finder.castView(view, R.id.topic_list, "field 'topicLayout'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. A fast double tap on back or submit therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ib_right is the submit button. Its validation and upload both run inside onViewClicked.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three row layouts open the unit, template-type and template pickers through the same
    // handler. None of these clickable views is kept in a field.
    view = finder.findRequiredView(source, R.id.unit_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mould_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.tvTitle = null;
    target.tvZone = null;
    target.unitTv = null;
    target.typeTv = null;
    target.mouldTv = null;
    target.originatorTv = null;
    target.answerTv = null;
    target.sexTv = null;
    target.telTv = null;
    target.cardTv = null;
    target.healthTv = null;
    target.topicLayout = null;
  }
}
