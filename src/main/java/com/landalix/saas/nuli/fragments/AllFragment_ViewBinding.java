/*
 * Connects AllFragment's three annotated view fields to views found by ID in the inflated layout,
 * and disconnects them again on unbind. findRequiredViewAsType fails when an ID is missing or the
 * view has another type, and its error names the quoted field.
 */
package com.landalix.saas.nuli.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rvAllData = Utils.findRequiredViewAsType(source, R.id.rv_all_fragment, "field 'rvAllData'", RecyclerView.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.rvAllData = null;
    target.tvNoResponse = null;
  }
}
