/*
 * Wires a GroupManagementActivity to its layout and sends clicks on four views to the activity's
 * single onViewClicked handler. It fills seven view fields: the search icon, the add-device icon,
 * the main list, the swipe-refresh container, the search bar, the search box and the search result
 * list. The back and search-cancel views have no activity field. They are kept only here so that
 * unbind can clear their listeners. After unbind, the activity's fields are null and this binding
 * cannot be used again.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class GroupManagementActivity_ViewBinding implements Unbinder {
  private GroupManagementActivity target;

  private View ivSearchView;

  private View ivAddDeviceView;

  private View ivBackView;

  private View tvSearchCancelView;

  public GroupManagementActivity_ViewBinding(GroupManagementActivity target) {
    // The decor view is the lookup root here as well, so this constructor only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagementActivity_ViewBinding(final GroupManagementActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method and pass the clicked view, so the activity must
        // branch on the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Layout id iv_device_add fills the field ivAddDevice, so a search by id alone will not find
    // the field name.
    view = Utils.findRequiredView(source, R.id.iv_device_add, "field 'ivAddDevice' and method 'onViewClicked'");
    target.ivAddDevice = Utils.castView(view, R.id.iv_device_add, "field 'ivAddDevice'", ImageView.class);
    ivAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    // Back gets no activity field; the view is looked up only to attach its listener and is stored
    // in ivBackView so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagementActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivAddDevice = null;
    target.recyclerView = null;
    target.srlView = null;
    target.llSearch = null;
    target.edtSearch = null;
    target.recyclerViewSearch = null;

    // Each stored clickable view has its listener removed before its reference is dropped; back
    // and search-cancel can be reached only through these fields.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddDeviceView.setOnClickListener(null);
    ivAddDeviceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
  }
}
