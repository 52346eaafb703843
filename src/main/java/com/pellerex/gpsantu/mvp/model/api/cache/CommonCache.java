package com.pellerex.gpsantu.mvp.model.api.cache;

import com.pellerex.gpsantu.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache 缓存接口
 */
public interface CommonCache {

    /**
     * 使用 @LifeCache 注解此方法后, 返回的数据会被缓存 2 分钟,
     * 缓存有效期内再次调用会直接返回缓存的数据, 否则会执行上层的'Observable'流程去重新获取数据
     *
     * @param users     数据源
     * @param idLastUsr 用于分页的缓存 key
     */

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUsr, EvictProvider evictProvider);
}
