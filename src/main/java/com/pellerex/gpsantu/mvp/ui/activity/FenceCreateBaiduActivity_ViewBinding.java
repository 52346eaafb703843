/*
 * Connects the widgets of the Baidu-map fence-creation layout to the fields of
 * FenceCreateBaiduActivity and funnels their clicks into its onViewClicked. The constructor finds
 * each view by id under the source root, casts it into the activity field, and for sixteen
 * clickable views attaches a ButterKnife debouncing listener. It also keeps those views in its own
 * fields. unbind later clears the activity reference, nulls every bound field and removes every
 * listener. It must be called once, after a successful bind.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pellerex.gpsantu.R;

public class FenceCreateBaiduActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value is what makes a second unbind throw.
   */
  private FenceCreateBaiduActivity target;

  /**
   * These sixteen fields hold the clickable views so that unbind can detach their listeners. For
   * the views bound only for clicks, starting at tv_enter, the activity has no field and these
   * fields are the binder's sole reference.
   */
  private View tvRoundView;
  private View tvPolygonalView;
  private View btnSaveView;
  private View tvRevokeView;
  private View tvClearView;
  private View ivEnterView;
  private View ivOutView;
  private View ivEnterOutView;
  private View ivCloseView;
  private View tvEnterView;
  private View tvOutView;
  private View tvEnterOutView;
  private View tvCloseView;
  private View ivBackView;
  private View ivRoundView;
  private View ivAddView;

  public FenceCreateBaiduActivity_ViewBinding(FenceCreateBaiduActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run. Without it
    // the first required lookup throws and the activity stays unbound.
    this(target, target.getWindow().getDecorView());
  }

  public FenceCreateBaiduActivity_ViewBinding(final FenceCreateBaiduActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field description, if the id is missing from
    // the layout or the view is not a TextView. A broken layout fails at bind time rather than
    // through a later null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fence_title, "field 'tvTitle'", TextView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seekBar_progress, "field 'seekBarProgress'", SeekBar.class);
    // One scratch variable for all click blocks. Each block looks the view up once, casts it into
    // the activity field, records it for unbind, and then attaches the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_round, "field 'tvRound' and method 'onViewClicked'");
    target.tvRound = Utils.castView(view, R.id.tv_round, "field 'tvRound'", TextView.class);
    tvRoundView = view;
    // The debouncing listener drops a click that arrives before click handling is re-enabled after
    // the previous one, so a double tap triggers onViewClicked once. Every listener here calls the
    // same method, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_polygonal, "field 'tvPolygonal' and method 'onViewClicked'");
    target.tvPolygonal = Utils.castView(view, R.id.tv_polygonal, "field 'tvPolygonal'", TextView.class);
    tvPolygonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llClearFunction = Utils.findRequiredViewAsType(source, R.id.ll_clear_function, "field 'llClearFunction'", LinearLayout.class);
    // Typed as the Baidu MapView. This binder only assigns it and makes no lifecycle calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onViewClicked'");
    target.ivEnter = Utils.castView(view, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    ivEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_out, "field 'ivOut' and method 'onViewClicked'");
    target.ivOut = Utils.castView(view, R.id.iv_out, "field 'ivOut'", ImageView.class);
    ivOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter_out, "field 'ivEnterOut' and method 'onViewClicked'");
    target.ivEnterOut = Utils.castView(view, R.id.iv_enter_out, "field 'ivEnterOut'", ImageView.class);
    ivEnterOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llScope = Utils.findRequiredViewAsType(source, R.id.ll_scope, "field 'llScope'", LinearLayout.class);
    // Left as an uncast View, so any widget type with this id satisfies the binding.
    target.viewScope = Utils.findRequiredView(source, R.id.view_scope, "field 'viewScope'");
    target.etRadius = Utils.findRequiredViewAsType(source, R.id.et_radius, "field 'etRadius'", EditText.class);
    // The remaining lookups only attach click handling. Their description names the method alone,
    // and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'onViewClicked'");
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_out, "method 'onViewClicked'");
    tvEnterOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_round, "method 'onViewClicked'");
    ivRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FenceCreateBaiduActivity target = this.target;
    // The target field is nulled immediately after this check, so calling unbind twice throws here
    // before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields releases the old views. Any access to them after unbind then
    // fails fast with a NullPointerException instead of working on a detached layout.
    target.tvTitle = null;
    target.seekBarProgress = null;
    target.tvRound = null;
    target.tvPolygonal = null;
    target.edtName = null;
    target.btnSave = null;
    target.tvRevoke = null;
    target.tvClear = null;
    target.llClearFunction = null;
    target.mapView = null;
    target.ivEnter = null;
    target.ivOut = null;
    target.ivEnterOut = null;
    target.ivClose = null;
    target.llScope = null;
    target.viewScope = null;
    target.etRadius = null;

    // The anonymous listeners capture target, so detaching them keeps a lingering view from
    // holding the activity in memory. The binder fields cannot be null at this point, because only
    // the constructor sets them and the guard above prevents a second run.
    tvRoundView.setOnClickListener(null);
    tvRoundView = null;
    tvPolygonalView.setOnClickListener(null);
    tvPolygonalView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivEnterView.setOnClickListener(null);
    ivEnterView = null;
    ivOutView.setOnClickListener(null);
    ivOutView = null;
    ivEnterOutView.setOnClickListener(null);
    ivEnterOutView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvEnterOutView.setOnClickListener(null);
    tvEnterOutView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRoundView.setOnClickListener(null);
    ivRoundView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
