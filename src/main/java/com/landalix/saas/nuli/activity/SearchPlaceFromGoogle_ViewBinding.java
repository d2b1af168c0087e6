package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class SearchPlaceFromGoogle_ViewBinding implements Unbinder {
  private SearchPlaceFromGoogle target;

  private View ivBackClick;

  public SearchPlaceFromGoogle_ViewBinding(SearchPlaceFromGoogle target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPlaceFromGoogle_ViewBinding(final SearchPlaceFromGoogle target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextBold.class);
    target.lvPlaces = Utils.findRequiredViewAsType(source, R.id.lv_places, "field 'lvPlaces'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlaceFromGoogle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.etSearch = null;
    target.lvPlaces = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
