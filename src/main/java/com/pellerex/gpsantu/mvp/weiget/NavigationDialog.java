/*
 * Shows buttons only for the navigation apps installed on the phone (Amap, Baidu, Google Maps), or
 * a notice when none is installed. Tapping one sends the point given to show to that app as a
 * route or navigation request, and any button closes the dialog. lat and lon are passed on exactly
 * as the strings received, so the caller decides their format.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;

/**
 * 导航: offers the navigation apps installed on the phone and hands the device's WGS-84 point to
 * the one picked.
 */
public class NavigationDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Package names used both to check for installation and to send the intent only to that app.
     */
    static final String AMAP = "com.autonavi.minimap";
    static final String BAIDU = "com.baidu.BaiduMap";
    static final String GOOGLE = "com.google.android.apps.maps";

    /**
     * Stored as strings and joined into the URIs as is, with no formatting or checks.
     */
    private String lat;
    private String lon;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_navigation, null);
        mDialog.setContentView(mDialogLayout);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog mDialog) {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Ends true if at least one app is installed, which hides the notice.
        boolean any = false;
        // All three calls run. The non-short-circuit |= makes sure every button gets its
        // visibility and listener.
        any |= showApp(mDialog.findViewById(R.id.tv_amap_navigation), AMAP);
        any |= showApp(mDialog.findViewById(R.id.tv_baidu_navigation), BAIDU);
        any |= showApp(mDialog.findViewById(R.id.tv_google_navigation), GOOGLE);
        mDialog.findViewById(R.id.tv_no_navigation).setVisibility(any ? View.GONE : View.VISIBLE);
        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    private boolean showApp(View item, String packageName) {
        // requireContext() throws if the fragment is not attached. This runs inside
        // onCreateDialog, where it is attached.
        boolean installed = isInstalled(requireContext(), packageName);
        item.setVisibility(installed ? View.VISIBLE : View.GONE);
        item.setOnClickListener(this);
        return installed;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which counts as
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for the cancel button, which then only dismisses.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.tv_amap_navigation) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication="
                    + getString(R.string.app_name) + "&dlat=" + lat + "&dlon=" + lon + "&dev=1&t=0"));
            intent.setPackage(AMAP);
        } else if (id == R.id.tv_baidu_navigation) {
            // coord_type=wgs84 tells Baidu the point is raw GPS coordinates.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination="
                    + lat + "," + lon + "&coord_type=wgs84&mode=driving"));
            intent.setPackage(BAIDU);
        } else if (id == R.id.tv_google_navigation) {
            // Google gets the point with no coordinate type given.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lon));
            intent.setPackage(GOOGLE);
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Runs for every button, so the dialog closes whether or not an app was launched.
        dismiss();
    }

    /**
     * Must be used instead of the inherited show, or the URIs would contain "null".
     */
    public void show(FragmentManager manager, String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
        super.show(manager, "NavigationDialog");
    }
}
