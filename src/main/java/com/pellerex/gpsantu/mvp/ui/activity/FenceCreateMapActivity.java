/*
 * Drives a map-independent fence editor through the abstract hooks below, with L as the map SDK's
 * point type. initData runs initMap first, converts the stored location or the edited fence into
 * map points, centres the map with showMap and then asks for the device's fence list. Taps and
 * buttons change the shared state (shape, centre, radius, polygon points, alarm type), and every
 * change ends in drawFence, which clears and repaints the whole map. On save, the map points go
 * back through toGps, are rounded to millionths of a degree and are sent as an add or a modify
 * request. The presenter's success callbacks then close the screen.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceInfoModifyBean;
import com.pellerex.gpsantu.mvp.model.bean.FencePointBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a fence (no "bean" extra) or edits the one in "bean": a circle (centre by a tap, radius by
 * the seek bar or typed) or a polygon (a point per tap, undo, clear), its alarm type and name. The
 * device's other fences are drawn grey. A save that the server accepts returns RESULT_OK. Each
 * subclass draws on its own map SDK, whose points are L.
 */
public abstract class FenceCreateMapActivity<P extends IPresenter, L> extends BaseActivity<P> {
    /**
     * Bounds of the radius, also used to offset the seek bar: progress 0 means MIN_RADIUS and the
     * maximum progress of 4900 means MAX_RADIUS.
     */
    public static final int MIN_RADIUS = 100;
    public static final int MAX_RADIUS = 5000;

    @BindView(R.id.tv_fence_title)
    TextView tvTitle;
    @BindView(R.id.seekBar_progress)
    SeekBar seekBarProgress;
    @BindView(R.id.tv_round)
    TextView tvRound;
    @BindView(R.id.tv_polygonal)
    TextView tvPolygonal;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_clear_function)
    LinearLayout llClearFunction;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.iv_out)
    ImageView ivOut;
    @BindView(R.id.iv_enter_out)
    ImageView ivEnterOut;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_scope)
    LinearLayout llScope;
    @BindView(R.id.view_scope)
    View viewScope;
    @BindView(R.id.et_radius)
    EditText etRadius;

    /**
     * Non-null only when editing. It decides the title, that saving sends Modify, and that the
     * edited fence is left out of the grey fences.
     */
    private FenceInfoModifyBean modifyBean;
    private boolean isCircle = true;
    private String alarmType = "e_fence_in_out";
    /**
     * Map point of the circle's centre. It is null when nothing is known yet, which blocks both
     * drawing and saving the circle.
     */
    private L circleCenter;
    /**
     * Kept separate from the radius text, so an out-of-range entry leaves the last valid value on
     * the map.
     */
    private int radius = 500;
    /**
     * Kept when the shape switches to circle, so switching back restores the polygon in progress.
     */
    private List<L> polygonPoints = new ArrayList<>();
    /**
     * Replaced only by a successful list reply that has items. It starts empty so drawFence can
     * run before any reply arrives.
     */
    private List<FenceResultBean.ItemsBean> otherFences = new ArrayList<>();

    /** Sets the map up before any point is converted. */
    abstract void initMap(Bundle savedInstanceState);

    /** Centres on camera (when known) and sends map taps to onMapTap. */
    abstract void showMap(L camera);

    /** The map's point for GPS degrees. */
    abstract L toMap(double lat, double lon);

    /**
     * Inverse of toMap: GPS latitude at index 0 and longitude at index 1, as onSave reads them.
     */
    abstract double[] toGps(L point);

    /** The map's centre, or null while there is no map. */
    abstract L cameraTarget();

    /** Clears the map; false while there is no map to draw on. */
    abstract boolean clearMap();

    abstract void drawCircle(L center, int radius, int strokeColor, int strokeWidth, int fillColor);

    abstract void drawPolygon(List<L> points, int strokeColor, int strokeWidth, int fillColor);

    /** The unfinished polygon's one or two points. */
    abstract void drawPolyline(List<L> points, int color, int width);

    /**
     * The subclasses pass each request straight to their presenter, whose replies arrive in the
     * success callbacks at the end of this class.
     */
    abstract void requestFenceList(FenceListPutBean putBean);

    abstract void requestFenceAdd(FenceAddPutBean putBean);

    abstract void requestFenceModify(FenceModifyPutBean putBean);

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because subclasses prepare map state here that toMap and the draw hooks
        // use.
        initMap(savedInstanceState);
        modifyBean = (FenceInfoModifyBean) getIntent().getSerializableExtra("bean");
        L camera = null;
        // Stored as lat,lon in millionths of a degree; for example, 22543096,114057865 becomes
        // 22.543096 and 114.057865 before conversion.
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] lat = latAndLon.split(",");
            camera = toMap(Long.parseLong(lat[0]) / 1000000.0, Long.parseLong(lat[1]) / 1000000.0);
        }
        if (modifyBean == null) {
            tvTitle.setText(getString(R.string.txt_fence_create));
            // A new circle starts at the current location, or has no centre when no location is
            // stored.
            circleCenter = camera;
        } else {
            tvTitle.setText(getString(R.string.txt_fence_edit));
            edtName.setText(modifyBean.getName());
            alarmType = modifyBean.getFenceAlarmType();
            if ("e_type_circle".equals(modifyBean.getType())) {
                circleCenter = toMap(modifyBean.getLat(), modifyBean.getLon());
                radius = modifyBean.getRadius();
                camera = circleCenter;
            } else {
                isCircle = false;
                for (FencePointBean point : modifyBean.getPointBeans()) {
                    polygonPoints.add(toMap(point.getLat(), point.getLon()));
                }
                // The camera goes to the first vertex; an edited polygon without points keeps the
                // current location.
                if (!polygonPoints.isEmpty()) camera = polygonPoints.get(0);
            }
        }
        showMap(camera);
        seekBarProgress.setMax(MAX_RADIUS - MIN_RADIUS);
        // Progress is the radius minus MIN_RADIUS, so 500 gives 400. A stored radius below
        // MIN_RADIUS is clamped to progress 0.
        seekBarProgress.setProgress(Math.max(0, radius - MIN_RADIUS));
        // The text is set before the watcher below is added, so it does not trigger a redraw at
        // start-up.
        etRadius.setText(String.valueOf(radius));
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the radius, so the watcher's own setProgress calls
                // are ignored and the two listeners do not feed each other. Setting the text then
                // passes through the watcher, which does the redraw.
                if (fromUser) {
                    radius = progress + MIN_RADIUS;
                    etRadius.setText(String.valueOf(radius));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        etRadius.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int typed = typedRadius();
                // Out-of-range text such as 50 leaves the radius and the drawing unchanged.
                if (typed >= MIN_RADIUS && typed <= MAX_RADIUS) {
                    radius = typed;
                    seekBarProgress.setProgress(radius - MIN_RADIUS);
                    drawFence();
                }
            }
        });
        // setShape also makes the first drawFence call, which does nothing on a map that is not
        // yet ready.
        setShape(isCircle);
        setAlarmType(alarmType);
        FenceListPutBean.ParamsBean paramsBean = new FenceListPutBean.ParamsBean();
        // Asks for up to 20 of this device's fences, identified by its simei, so they can be drawn
        // grey.
        paramsBean.setLimit_size(20);
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        FenceListPutBean putBean = new FenceListPutBean();
        putBean.setFunc("Get");
        putBean.setModule("fence");
        putBean.setParams(paramsBean);
        requestFenceList(putBean);
    }

    private int typedRadius() {
        String text = etRadius.getText().toString().trim();
        // An empty field reads as 0, which is below MIN_RADIUS and so fails every range check.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * Handles a map tap or the add button. In circle mode the point replaces the centre; in
     * polygon mode it is appended as the next vertex. The whole map is then redrawn.
     */
    void onMapTap(L point) {
        if (isCircle) {
            circleCenter = point;
        } else {
            polygonPoints.add(point);
        }
        drawFence();
    }

    /**
     * Only changes which shape is shown and saved; the centre, radius and polygon points are all
     * kept.
     */
    private void setShape(boolean circle) {
        isCircle = circle;
        llScope.setVisibility(circle ? View.VISIBLE : View.GONE);
        viewScope.setVisibility(circle ? View.VISIBLE : View.GONE);
        llClearFunction.setVisibility(circle ? View.GONE : View.VISIBLE);
        tvRound.setTextColor(getResources().getColor(circle ? R.color.colorPrimary : R.color.color_333333));
        tvPolygonal.setTextColor(getResources().getColor(circle ? R.color.color_333333 : R.color.colorPrimary));
        drawFence();
    }

    private void setAlarmType(String type) {
        alarmType = type;
        // Exactly one icon is marked for each of the four known types; any other value marks none.
        ivEnter.setImageResource("e_fence_in".equals(type) ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
        ivOut.setImageResource("e_fence_out".equals(type) ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
        ivEnterOut.setImageResource("e_fence_in_out".equals(type) ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
        ivClose.setImageResource("e_fence_off".equals(type) ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
    }

    /**
     * Repaints everything from state: other fences in grey first, then the fence being edited in
     * the primary colour, so the edited shape is drawn last.
     */
    void drawFence() {
        if (!clearMap()) {
            return;
        }
        for (FenceResultBean.ItemsBean fence : otherFences) {
            // Skips the fence being edited, matched by sfid, so it is not drawn twice. Also skips
            // any fence without shape data.
            if (modifyBean != null && fence.getSfid().equals(modifyBean.getSfid()) || fence.getOfence() == null) continue;
            if ("e_type_circle".equals(fence.getType()) && fence.getOfence().getCircle() != null) {
                FenceResultBean.CircleBean c = fence.getOfence().getCircle();
                // Server coordinates pass through Utils.formatLatLngForDivisionOperation before
                // toMap turns them into map points.
                drawCircle(toMap(Utils.formatLatLngForDivisionOperation(c.getLat()), Utils.formatLatLngForDivisionOperation(c.getLon())),
                        c.getRadius(), Color.GRAY, 2, 0x22888888);
            } else if ("e_type_polygon".equals(fence.getType()) && fence.getOfence().getPolygon() != null) {
                List<L> points = new ArrayList<>();
                for (FenceResultBean.PoitBean p : fence.getOfence().getPolygon().getPoit()) {
                    points.add(toMap(Utils.formatLatLngForDivisionOperation(p.getLat()), Utils.formatLatLngForDivisionOperation(p.getLon())));
                }
                drawPolygon(points, Color.GRAY, 2, 0x22888888);
            }
        }
        int color = getResources().getColor(R.color.colorPrimary);
        if (isCircle) {
            if (circleCenter != null) {
                drawCircle(circleCenter, radius, color, 4, 0x332E7BEC);
            }
        } else if (polygonPoints.size() >= 3) {
            drawPolygon(polygonPoints, color, 4, 0x332E7BEC);
        } else if (!polygonPoints.isEmpty()) {
            drawPolyline(polygonPoints, color, 4);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_round:
            case R.id.iv_round:
                setShape(true);
                break;
            case R.id.tv_polygonal:
                setShape(false);
                break;
            case R.id.iv_add:
                // Adds the map's current centre as if it had been tapped, and does nothing while
                // cameraTarget is null.
                L target = cameraTarget();
                if (target != null) onMapTap(target);
                break;
            case R.id.tv_revoke:
                if (!polygonPoints.isEmpty()) {
                    // Undo removes only the last polygon point and does nothing on an empty list.
                    polygonPoints.remove(polygonPoints.size() - 1);
                    drawFence();
                }
                break;
            case R.id.tv_clear:
                polygonPoints.clear();
                drawFence();
                break;
            case R.id.iv_enter:
            case R.id.tv_enter:
                setAlarmType("e_fence_in");
                break;
            case R.id.iv_out:
            case R.id.tv_out:
                setAlarmType("e_fence_out");
                break;
            case R.id.iv_enter_out:
            case R.id.tv_enter_out:
                setAlarmType("e_fence_in_out");
                break;
            case R.id.iv_close:
            case R.id.tv_close:
                setAlarmType("e_fence_off");
                break;
            case R.id.btn_save:
                onSave();
                break;
        }
    }

    private long millionths(double degrees) {
        // Converts degrees to the integer millionths sent in requests, rounded; for example,
        // 22.5430961 becomes 22543096.
        return Math.round(degrees * 1000000);
    }

    private void onSave() {
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.txt_fence_name_empty));
            return;
        }
        FenceAddPutBean.OfenceBean ofence = new FenceAddPutBean.OfenceBean();
        if (isCircle) {
            if (circleCenter == null) {
                ToastUtils.showShort(getString(R.string.txt_fence_circle_center));
                return;
            }
            // Checks the text, not the radius field, so text out of range blocks the save even
            // though radius still holds the last valid value.
            if (typedRadius() < MIN_RADIUS || typedRadius() > MAX_RADIUS) {
                ToastUtils.showShort(getString(R.string.txt_fence_radius_range));
                return;
            }
            double[] gps = toGps(circleCenter);
            // The centre goes back to GPS degrees through toGps and is stored as millionths,
            // together with the current radius.
            ofence.setCircle(new FenceAddPutBean.CircleBean(millionths(gps[0]), millionths(gps[1]), radius));
        } else {
            // Three points is the same minimum that drawFence uses for a closed polygon.
            if (polygonPoints.size() < 3) {
                ToastUtils.showShort(getString(R.string.txt_fence_polygon_points));
                return;
            }
            List<FenceAddPutBean.PoitBean> poit = new ArrayList<>();
            // Vertices are sent in tap order, the same order in which the polygon is drawn.
            for (L point : polygonPoints) {
                double[] gps = toGps(point);
                poit.add(new FenceAddPutBean.PoitBean(millionths(gps[0]), millionths(gps[1])));
            }
            ofence.setPolygon(new FenceAddPutBean.PolygonBean(poit));
        }
        String type = isCircle ? "e_type_circle" : "e_type_polygon";
        // With no edited fence the request is an Add carrying the device's simei; otherwise it is
        // a Modify targeting the edited fence's sfid.
        if (modifyBean == null) {
            FenceAddPutBean.ParamsBean paramsBean = new FenceAddPutBean.ParamsBean();
            paramsBean.setSimei(MyApplication.getMyApp().getSimei());
            paramsBean.setName(name);
            paramsBean.setType(type);
            paramsBean.setFence_switch(alarmType);
            paramsBean.setOfence(ofence);
            FenceAddPutBean putBean = new FenceAddPutBean();
            putBean.setFunc("Add");
            putBean.setModule("fence");
            putBean.setParams(paramsBean);
            requestFenceAdd(putBean);
        } else {
            FenceModifyPutBean.ParamsBean paramsBean = new FenceModifyPutBean.ParamsBean();
            paramsBean.setSfid(modifyBean.getSfid());
            paramsBean.setName(name);
            paramsBean.setType(type);
            paramsBean.setFence_switch(alarmType);
            paramsBean.setOfence(ofence);
            FenceModifyPutBean putBean = new FenceModifyPutBean();
            putBean.setFunc("Modify");
            putBean.setModule("fence");
            putBean.setParams(paramsBean);
            requestFenceModify(putBean);
        }
    }

    public void getFenceListSuccess(FenceResultBean bean) {
        // A reply without items keeps the previous list instead of clearing the grey fences.
        if (bean.getItems() != null) {
            otherFences = bean.getItems();
            drawFence();
        }
    }

    public void submitFenceAddSuccess(FenceAddResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // RESULT_OK is set only here and in submitFenceModifySuccess.
        setResult(RESULT_OK);
        finish();
    }

    public void submitFenceModifySuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        setResult(RESULT_OK);
        finish();
    }

    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
