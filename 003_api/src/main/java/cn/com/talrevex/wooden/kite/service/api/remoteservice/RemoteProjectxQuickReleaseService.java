package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Project 快速发版 service
 */
@AdvancedFeignClient
public interface RemoteProjectxQuickReleaseService {

    /**
     * 快速发版
     *
     * @param projectId projectId
     */
    void quickRelease(Long projectId);


}
