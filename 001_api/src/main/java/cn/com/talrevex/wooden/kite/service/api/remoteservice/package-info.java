/**
 * Applies the client annotation at package level, naming the remote service wooden-kite-service.
 */
@AdvancedFeignClient("wooden-kite-service")
package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
