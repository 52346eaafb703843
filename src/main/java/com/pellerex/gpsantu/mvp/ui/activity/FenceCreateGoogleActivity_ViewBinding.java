/*
 * Connects the fence-creation screen's layout views to the activity's fields and routes their taps
 * to the activity's single onViewClicked handler. The constructor looks up each view by id and
 * fails at once if a required view is missing or has the wrong type. It also keeps its own
 * reference to every clickable view, so unbind can later remove the listeners and null out the
 * activity's fields. The binding follows a fixed order: construct it once while the layout exists,
 * then call unbind once when the screen is torn down.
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

import com.pellerex.gpsantu.R;

/**
 * Holds two kinds of state. One is the activity being populated. The other is a reference to each
 * of the 16 views that received a click listener, kept only so unbind can detach those listeners.
 */
public class FenceCreateGoogleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means unbind has already run, and a
   * second unbind call throws.
   */
  private FenceCreateGoogleActivity target;

  /**
   * Some of these views are also stored on the activity and some are not. Seven of them (tv_enter,
   * tv_out, tv_enter_out, tv_close, iv_back, iv_round, iv_add) only get a listener, so this
   * binding holds the only reference used to clear them.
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

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must therefore
   * already be set, or every required lookup below fails.
   */
  public FenceCreateGoogleActivity_ViewBinding(FenceCreateGoogleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that all ids are searched under. Each lookup throws with its
   * description string if the id is absent or the cast fails, so a layout missing any one of these
   * views aborts the whole binding.
   */
  public FenceCreateGoogleActivity_ViewBinding(final FenceCreateGoogleActivity target, View source) {
    this.target = target;

    View view;
    // Used for fields with no click handler: a single lookup plus a typed cast, with no listener
    // and no stored View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fence_title, "field 'tvTitle'", TextView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seekBar_progress, "field 'seekBarProgress'", SeekBar.class);
    // For views that need both a field and a click handler, the view is found once as a plain
    // View, then cast for the field. The same instance is kept in tvRoundView for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_round, "field 'tvRound' and method 'onViewClicked'");
    target.tvRound = Utils.castView(view, R.id.tv_round, "field 'tvRound'", TextView.class);
    tvRoundView = view;
    // Each listener forwards to the same target.onViewClicked. The activity tells the sources
    // apart by the clicked view's id. The debouncing base class drops rapid repeat taps, so a
    // double tap does not run the handler twice.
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
    // llScope, viewScope and etRadius are field-only bindings. They are assigned but get no
    // listener and no stored View.
    target.llScope = Utils.findRequiredViewAsType(source, R.id.ll_scope, "field 'llScope'", LinearLayout.class);
    target.viewScope = Utils.findRequiredView(source, R.id.view_scope, "field 'viewScope'");
    target.etRadius = Utils.findRequiredViewAsType(source, R.id.et_radius, "field 'etRadius'", EditText.class);
    // From here on, views are bound only for clicks. The activity gets no field for them, so the
    // description string mentions only the method.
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

  /**
   * Detaches the activity from its views. It throws if called twice.
   */
  @Override
  public void unbind() {
    FenceCreateGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup marks the binding as spent. Any later unbind then fails at
    // the check above instead of clearing things a second time.
    this.target = null;

    // Clears all 16 activity fields so the activity no longer references views from the released
    // layout.
    target.tvTitle = null;
    target.seekBarProgress = null;
    target.tvRound = null;
    target.tvPolygonal = null;
    target.edtName = null;
    target.btnSave = null;
    target.tvRevoke = null;
    target.tvClear = null;
    target.llClearFunction = null;
    target.ivEnter = null;
    target.ivOut = null;
    target.ivEnterOut = null;
    target.ivClose = null;
    target.llScope = null;
    target.viewScope = null;
    target.etRadius = null;

    // Removing each listener drops the anonymous listener objects. Each one captures target, so a
    // view that outlives the screen would otherwise keep the activity reachable.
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
