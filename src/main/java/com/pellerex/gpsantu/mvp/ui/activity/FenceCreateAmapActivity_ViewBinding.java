/*
 * Binds the widgets of the fence-creation screen to the fields of FenceCreateAmapActivity and
 * sends their clicks to the activity. The constructor finds each view by id in the given root and
 * casts it into the matching activity field. For sixteen clickable views it also installs a
 * ButterKnife debouncing listener that forwards to target.onViewClicked, and it keeps its own
 * reference to each of those views. unbind undoes all of this: it drops the activity reference,
 * nulls every bound field and detaches every listener. Binding needs the layout already in place,
 * and unbind may run only once.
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

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

public class FenceCreateAmapActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null here as proof that it already ran.
   */
  private FenceCreateAmapActivity target;

  /**
   * Each of these sixteen fields keeps a clickable view so that unbind can remove its listener.
   * The views bound only for clicks (tv_enter onward) have no activity field, so these fields are
   * their only reference here.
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

  public FenceCreateAmapActivity_ViewBinding(FenceCreateAmapActivity target) {
    // Binds against the window's decor view, so the activity's content layout must be set first.
    // Otherwise the first required lookup throws and nothing gets bound.
    this(target, target.getWindow().getDecorView());
  }

  public FenceCreateAmapActivity_ViewBinding(final FenceCreateAmapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is missing from source or the view has another type. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later as a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fence_title, "field 'tvTitle'", TextView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seekBar_progress, "field 'seekBarProgress'", SeekBar.class);
    // Scratch variable reused by each block. The view is found once, cast into the activity field,
    // stored in the matching binder field for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_round, "field 'tvRound' and method 'onViewClicked'");
    target.tvRound = Utils.castView(view, R.id.tv_round, "field 'tvRound'", TextView.class);
    tvRoundView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled and click handling has been re-enabled, so a rapid double tap reaches onViewClicked
    // only once. All sixteen listeners call the same onViewClicked, which has to tell the clicked
    // views apart by their id.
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
    // Typed as the AMap MapView. This binder only assigns the field and makes no lifecycle calls
    // on the map.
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
    // Bound as a plain View with no cast, so a widget of any type at this id is accepted.
    target.viewScope = Utils.findRequiredView(source, R.id.view_scope, "field 'viewScope'");
    target.etRadius = Utils.findRequiredViewAsType(source, R.id.et_radius, "field 'etRadius'", EditText.class);
    // Bound as a field only; no click listener is attached to it.
    target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
    // From here on, views are looked up only to attach click handling. Their description names
    // just the method, and no activity field receives them.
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
    FenceCreateAmapActivity target = this.target;
    // this.target is cleared right after this check, so a repeated unbind fails here instead of
    // nulling fields and detaching listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the old views be collected. Any use of them after unbind
    // then fails with a NullPointerException instead of acting on a detached layout.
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
    target.ivGoogleLogo = null;

    // Each listener captures target, so removing it stops a view that outlives the activity from
    // keeping the activity reachable. These calls rely on the binder fields still being set. That
    // holds because only the constructor assigns them and the target check above blocks a second
    // pass.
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
