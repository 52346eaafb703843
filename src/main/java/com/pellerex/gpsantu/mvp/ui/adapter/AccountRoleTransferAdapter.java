/*
 * Lists accounts by name with a large check icon that mirrors each bean's select flag, for picking
 * the account in a role transfer. The selection lives in the beans, so changing it means updating
 * the item and notifying the adapter to redraw.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AccountListResultBean;

import java.util.List;

/**
 * 账号角色转换
 */

public class AccountRoleTransferAdapter extends BaseQuickAdapter<AccountListResultBean.InfoBean,BaseViewHolder> {


    public AccountRoleTransferAdapter(int layoutResId, List<AccountListResultBean.InfoBean> infoList) {
        super(layoutResId, infoList);
    }
    @Override
    protected void convert(BaseViewHolder helper, AccountListResultBean.InfoBean item) {
        helper.setText(R.id.tv_name,item.getAccount());
        ImageView ivSelect=helper.getView(R.id.iv_select);
        // Both images are set explicitly, so a recycled row never shows a stale check.
        if(item.isSelect()){
            ivSelect.setImageResource(R.drawable.icon_select_big);
        }else {
            ivSelect.setImageResource(R.drawable.icon_unselect_big);
        }
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each row wraps its content after base binding.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT
    }
}
