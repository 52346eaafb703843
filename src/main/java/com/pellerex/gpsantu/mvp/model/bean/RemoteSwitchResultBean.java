/*
 * Only the fields BaseBean brings are returned; nothing is added.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class RemoteSwitchResultBean extends BaseBean {
}
