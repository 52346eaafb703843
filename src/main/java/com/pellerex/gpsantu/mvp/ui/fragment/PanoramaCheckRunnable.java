/*
 * Runs a street-panorama check for a location's Baidu panorama data. If a street panorama exists
 * it opens the panorama activity through the fragment, and otherwise it shows a short "no
 * panorama" toast.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.activity.BaiduPanoramaActivity;

class PanoramaCheckRunnable implements Runnable {
    final BaiduPanoData locationPanoData;
    final LocationMapFragment<?> fragment;

    PanoramaCheckRunnable(LocationMapFragment<?> fragment, BaiduPanoData locationPanoData) {
        this.fragment = fragment;
        this.locationPanoData = locationPanoData;
    }

    @Override
    public void run() {
        // hasStreetPano decides the branch, and neither branch returns a value, so the caller sees
        // only the activity launch or the toast.
        if (locationPanoData.hasStreetPano()) {
            fragment.launchActivity(BaiduPanoramaActivity.newInstance());
        } else {
            ToastUtils.showShort(fragment.getString(R.string.txt_no_panorama));
        }
    }
}
