/*
 * Wires DeviceDetailActivity to its layout with ButterKnife: the constructor looks up twenty view
 * ids under a root view, casts each to its declared widget type and stores it in the activity's
 * field. It also attaches a click listener to seven of those views, all forwarding to the
 * activity's onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * those seven listeners. Each binding object supports exactly one unbind; a second call throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private DeviceDetailActivity target;

  /**
   * The raw View for each clickable widget is kept here as well as in the activity, so unbind can
   * still reach it to remove its listener.
   */
  private View tvDeviceAccountView;

  private View tvDeviceIccidView;

  private View tvAddressView;

  private View toolbarRightView;

  private View ivToolbarRightView;

  private View tvCopyIccidView;

  private View tvCopyAccountView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * first required lookup fails.
   */
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws at once with the
   * quoted field description in the message, so a layout change surfaces here rather than as a
   * later null field.
   */
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // Clickable views are found once as plain View, then cast for the typed field, kept for
    // unbind, and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_device_account, "field 'tvDeviceAccount' and method 'onViewClicked'");
    target.tvDeviceAccount = Utils.castView(view, R.id.tv_device_account, "field 'tvDeviceAccount'", TextView.class);
    tvDeviceAccountView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // branch on that view's id; a new clickable id needs a branch there too.
        target.onViewClicked(clickedView);
      }
    });
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_location_time, "field 'tvLocationTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_iccid, "field 'tvDeviceIccid' and method 'onViewClicked'");
    target.tvDeviceIccid = Utils.castView(view, R.id.tv_device_iccid, "field 'tvDeviceIccid'", TextView.class);
    tvDeviceIccidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOpeningTime = Utils.findRequiredViewAsType(source, R.id.tv_opening_time, "field 'tvOpeningTime'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtDeviceName = Utils.findRequiredViewAsType(source, R.id.edt_device_name, "field 'edtDeviceName'", EditText.class);
    target.edtContactPerson = Utils.findRequiredViewAsType(source, R.id.edt_contact_person, "field 'edtContactPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id is toolbar_iv_right while the field is ivToolbarRight; this view must be an
    // ImageView, unlike the other clickable views, which are TextViews.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'ivToolbarRight' and method 'onViewClicked'");
    target.ivToolbarRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'ivToolbarRight'", ImageView.class);
    ivToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_iccid, "field 'tvCopyIccid' and method 'onViewClicked'");
    target.tvCopyIccid = Utils.castView(view, R.id.tv_copy_iccid, "field 'tvCopyIccid'", TextView.class);
    tvCopyIccidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBackupNumber = Utils.findRequiredViewAsType(source, R.id.tv_backup_number, "field 'tvBackupNumber'", TextView.class);
    target.edtBackupNumber = Utils.findRequiredViewAsType(source, R.id.edt_backup_number, "field 'edtBackupNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_account, "field 'tvCopyAccount' and method 'onViewClicked'");
    target.tvCopyAccount = Utils.castView(view, R.id.tv_copy_account, "field 'tvCopyAccount'", TextView.class);
    tvCopyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last lookup is display-only: it gets no listener and no raw View field.
    target.tvLatLon = Utils.findRequiredViewAsType(source, R.id.tv_lat_lon, "field 'tvLatLon'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local, checking it, then clearing the field makes a repeated unbind throw
    // before any view is touched.
    DeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not run after
    // unbind.
    target.tvDeviceName = null;
    target.tvDeviceAccount = null;
    target.tvDeviceType = null;
    target.tvDeviceStatus = null;
    target.tvLocationTime = null;
    target.tvDeviceIccid = null;
    target.tvOpeningTime = null;
    target.tvExpireDate = null;
    target.tvContactPerson = null;
    target.tvBindMobile = null;
    target.tvAddress = null;
    target.edtDeviceName = null;
    target.edtContactPerson = null;
    target.toolbarRight = null;
    target.ivToolbarRight = null;
    target.tvCopyIccid = null;
    target.tvBackupNumber = null;
    target.edtBackupNumber = null;
    target.tvCopyAccount = null;
    target.tvLatLon = null;

    // These fields are non-null here because the constructor either set all seven or threw.
    // Clearing the listeners drops the anonymous listeners that hold the activity.
    tvDeviceAccountView.setOnClickListener(null);
    tvDeviceAccountView = null;
    tvDeviceIccidView.setOnClickListener(null);
    tvDeviceIccidView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
    tvCopyIccidView.setOnClickListener(null);
    tvCopyIccidView = null;
    tvCopyAccountView.setOnClickListener(null);
    tvCopyAccountView = null;
  }
}
