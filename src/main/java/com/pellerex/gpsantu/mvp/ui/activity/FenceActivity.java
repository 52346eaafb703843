/*
 * Lists the electronic fences for the simei held by MyApplication in a pull-to-refresh list, and
 * lets the user create, edit or delete them. initData builds the list, adapter and listeners, then
 * asks the presenter for the first page. The presenter answers through getFenceListSuccess,
 * submitFenceDeleteSuccess and finishRefresh. Paging follows lastSfid, the sfid of the last item
 * received, which every full reload clears first. Create and edit open a map screen picked from
 * mapType and region, and a RESULT_OK return reloads the list.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerFenceComponent;
import com.pellerex.gpsantu.mvp.contract.FenceContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceInfoModifyBean;
import com.pellerex.gpsantu.mvp.model.bean.FencePointBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.presenter.FencePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.FenceAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import java.util.ArrayList;
import java.util.List;

public class FenceActivity extends BaseActivity<FencePresenter> implements FenceContract.View {


    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    private FenceAdapter mAdapter;
    /**
     * The same list object is handed to the adapter in initData and is only changed in place
     * (clear, addAll, remove), each time followed by notifyDataSetChanged.
     */
    private List<FenceResultBean.ItemsBean> fenceBeans;//围栏列表

    /**
     * Sfid of the last item of the latest non-empty page, sent as last_sfid for the next request;
     * null or empty means the request carries no last_sfid.
     */
    private String lastSfid;
    /**
     * Page size sent as limit_size on every list request.
     */
    private int limitSize = 20;
    private String mSimei;

    //围栏创建返回
    private static final int INTENT_CREATE = 10;

    /**
     * Holds only the position of the latest delete request, and submitFenceDeleteSuccess removes
     * that index.
     */
    private int mPosition = 0;  //当前点击的列表item位置  用于删除时移除数据

    private TextView tvPrompt;//无围栏提示

    /**
     * Reused buffer for polygon points: cleared on each polygon edit, then this same list object
     * is passed to the modify bean.
     */
    private List<FencePointBean> pointBeans;

    /**
     * Selects the map screen: 2 picks FenceCreateAmapActivity when ConstantValue.isChina() is true
     * and FenceCreateGoogleActivity otherwise, 1 picks FenceCreateAmapActivity, and any other
     * value picks FenceCreateBaiduActivity.
     */
    private int mapType = 0;

    public static Intent newInstance() {
        // Built on the application context, so it needs no caller activity.
        Intent intent = new Intent(MyApplication.getMyApp(), FenceActivity.class);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component from the app component and this view, and injection sets
        // the presenter.
        DaggerFenceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 加载布局的View 返回view
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fence;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_electric_fence));
        // Both lists must exist before the adapter is created and before any callback touches
        // them.
        fenceBeans = new ArrayList<>();
        pointBeans = new ArrayList<>();
        toolbarIvRight.setVisibility(View.VISIBLE);
        toolbarIvRight.setImageResource(R.mipmap.icon_add_fence);
        // Read once here, and every list request reuses it.
        mSimei = MyApplication.getMyApp().getSimei();
        mapType = ConstantValue.getMapType();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        srlView.setColorSchemeResources(R.color.color_2E7BEC, R.color.color_2E7BEC);
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor restarts from the first page, and refresh=true makes the
                // success callback drop the old rows; show is false here, unlike the initial load
                // and the post-edit reload.
                lastSfid = "";
                getFenceList(false, true);
            }
        });

        // Inflated with recyclerView only for layout params (attachToRoot false), then given to
        // the adapter as its empty view; onShowNoData toggles tvPrompt.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_status, recyclerView, false);
        tvPrompt = view.findViewById(R.id.txt_wrong_status);
        tvPrompt.setText(getString(R.string.error_no_data_fence));
        tvPrompt.setVisibility(View.GONE);

        //围栏列表适配器
        mAdapter = new FenceAdapter(R.layout.item_fence_new, fenceBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);

        //跳转编辑页面
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onFenceModify(position);
            }
        });

        //长按删除围栏
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                onFenceDeleteConfirm(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // First load: cursor is still null, so the first page is requested with show=true.
        getFenceList(true, true);

    }

    /**
     * 获取围栏列表
     */
    private void getFenceList(boolean show, boolean refresh) {
        // The request asks module "fence" with func "Get", and last_sfid is set only when lastSfid
        // is non-empty. If there is no presenter, no request is sent.
        FenceListPutBean.ParamsBean paramsBean = new FenceListPutBean.ParamsBean();
        paramsBean.setLimit_size(limitSize);
        paramsBean.setSimei(mSimei);
        if (!TextUtils.isEmpty(lastSfid)) {
            paramsBean.setLast_sfid(lastSfid);
        }

        FenceListPutBean fenceListPutBean = new FenceListPutBean();
        fenceListPutBean.setFunc("Get");
        fenceListPutBean.setModule("fence");
        fenceListPutBean.setParams(paramsBean);

        if (getPresenter() != null) {
            getPresenter().getFenceList(fenceListPutBean, show, refresh);
        }

    }

    /**
     * 长按 删除围栏
     * 需要用户确认
     *
     * @param position
     */
    private void onFenceDeleteConfirm(final int position) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_fence_delete_hint));
        alertBean.setType(0);

        AlertAppDialog dialog = new AlertAppDialog();
        dialog.show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // Cancel does nothing, so nothing is deleted unless confirmed.
                submitFenceDelete(position);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 删除电子围栏提交
     */
    private void submitFenceDelete(int position) {
        // Stored before the request so the success callback knows which row to drop.
        mPosition = position;

        FenceDeletePutBean.ParamsBean paramsBean = new FenceDeletePutBean.ParamsBean();
        paramsBean.setSfid(fenceBeans.get(position).getSfid());

        FenceDeletePutBean fenceDeletePutBean = new FenceDeletePutBean();
        fenceDeletePutBean.setFunc("Del");
        fenceDeletePutBean.setModule("fence");
        fenceDeletePutBean.setParams(paramsBean);

        if (getPresenter() != null) {
            getPresenter().submitFenceDelete(fenceDeletePutBean);
        }

    }

    /**
     * 点击列表item围栏编辑跳转
     * <p>
     * 携带参数 围栏编辑
     * 传递参数   sfid        电子围栏id
     * 围栏名称   name
     * 围栏形状   type        e_type_circle  多边形
     * 告警类型    fence_switch
     * 点  圆心与半径   或者   多边形各点
     */
    private void onFenceModify(int position) {
        // Copies id, type, alarm switch and name into a FenceInfoModifyBean. "e_type_circle" adds
        // radius and center, "e_type_city" shows a toast and opens nothing, and any other type is
        // treated as a polygon.
        FenceResultBean.ItemsBean bean = fenceBeans.get(position);

        FenceInfoModifyBean modifyBean = new FenceInfoModifyBean();
        modifyBean.setSfid(bean.getSfid());
        modifyBean.setType(bean.getType());
        modifyBean.setFenceAlarmType(bean.getFence_switch());

        modifyBean.setName(bean.getName());

        if (bean.getType().equals("e_type_circle")) {
            //圆形
            modifyBean.setRadius(bean.getOfence().getCircle().getRadius());
            modifyBean.setLon(Utils.formatLatLngForDivisionOperation(bean.getOfence().getCircle().getLon()));
            modifyBean.setLat(Utils.formatLatLngForDivisionOperation(bean.getOfence().getCircle().getLat()));
        } else if (bean.getType().equals("e_type_city")) {
            //城市围栏
            ToastUtils.showShort(getString(R.string.txt_fence_not_support));
            return;
        } else {
            //多边形格式数据
            pointBeans.clear();
            // A null point list leaves pointBeans empty, so the polygon is passed with no points.
            if (bean.getOfence().getPolygon().getPoit() != null) {
                for (int i = 0; i < bean.getOfence().getPolygon().getPoit().size(); i++) {
                    FencePointBean pointBean = new FencePointBean();
                    pointBean.setLat(Utils.formatLatLngForDivisionOperation(bean.getOfence().getPolygon().getPoit().get(i).getLat()));
                    pointBean.setLon(Utils.formatLatLngForDivisionOperation(bean.getOfence().getPolygon().getPoit().get(i).getLon()));
                    pointBeans.add(pointBean);
                }
            }
            modifyBean.setPointBeans(pointBeans);
        }

        Intent intent = new Intent();
        // Same screen choice as in onViewClicked, here with the "bean" extra that carries the
        // fence being edited.
        if (mapType == 2) {
            if (ConstantValue.isChina()) {
                intent.setClass(this, FenceCreateAmapActivity.class);
            } else {
                intent.setClass(this, FenceCreateGoogleActivity.class);
            }
        } else if (mapType == 1) {
            intent.setClass(this, FenceCreateAmapActivity.class);
        } else {
            intent.setClass(this, FenceCreateBaiduActivity.class);
        }
        intent.putExtra("bean", modifyBean);
        // INTENT_CREATE makes onActivityResult reload the list when the screen returns RESULT_OK.
        startActivityForResult(intent, INTENT_CREATE);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through FenceActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.toolbar_iv_right)
    public void onViewClicked() {
        // Continues only when Utils.isButtonQuickClick returns true. With 10 or more loaded fences
        // it shows a toast and opens nothing. Unlike onFenceModify, no "bean" extra is attached.
        if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
            if (fenceBeans.size() >= 10) {
                ToastUtils.showShort(getString(R.string.txt_fence_max_number));
                return;
            }
            //右上角创建电子围栏入口
            Intent intent = new Intent();
            if (mapType == 2) {
                if (ConstantValue.isChina()) {
                    intent.setClass(this, FenceCreateAmapActivity.class);
                } else {
                    intent.setClass(this, FenceCreateGoogleActivity.class);
                }
            } else if (mapType == 1) {
                intent.setClass(this, FenceCreateAmapActivity.class);
            } else {
                intent.setClass(this, FenceCreateBaiduActivity.class);
            }

            startActivityForResult(intent, INTENT_CREATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for INTENT_CREATE reloads, from the first page with show=true. super runs
        // for every result.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_CREATE) {
                //从创建或编辑返回的结果  刷新列表
                lastSfid = "";
                getFenceList(true, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //获取围栏列表成功
    @Override
    public void getFenceListSuccess(FenceResultBean bean, boolean refresh) {
        // With refresh, old rows are dropped first. A non-empty page moves lastSfid to its last
        // item and appends the items: for sfids a, b, c, lastSfid becomes c and the next request
        // sends last_sfid=c. A null or empty page leaves lastSfid unchanged.
        if (refresh) {
            fenceBeans.clear();
        }

        if (bean.getItems() != null && bean.getItems().size() > 0) {
            lastSfid = bean.getItems().get(bean.getItems().size() - 1).getSfid();

            fenceBeans.addAll(bean.getItems());
        }

        mAdapter.notifyDataSetChanged();

        onShowNoData();
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void finishRefresh() {
        // Stops the swipe spinner once the presenter ends a request.
        srlView.setRefreshing(false);
    }

    @Override
    public void setNoMore() {

    }

    //删除电子围栏成功
    @Override
    public void submitFenceDeleteSuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_delete_success));
        // Removes by the stored index: after confirming row 3, index 3 is removed from the list
        // shared with the adapter.
        fenceBeans.remove(mPosition);
        mAdapter.notifyDataSetChanged();

        onShowNoData();
    }

    @Override
    public void endLoadFail() {

    }

    /**
     * 没有数据判断
     */
    private void onShowNoData() {
        //如果没有围栏 则提示用户可添加
        if (fenceBeans.size() > 0) {
            // The prompt shows only when the list is empty, after a reload or after deleting the
            // last fence.
            tvPrompt.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
        }
    }


}
