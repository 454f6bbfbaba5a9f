package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectActionCardAlarmParams;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectxAlarmParamsDto;

/**
 * Projectx接入
 */
@AdvancedFeignClient
public interface RemoteProjectxAlarmService {


    /**
     * projectx网关服务接入，projectx会根据告警设置发送告警消息
     * @param projectxAlarmParams 告警模版元素，具体参数见ProjectxAlarmParamsDto
     */
    void sendAlarmMessage(ProjectxAlarmParamsDto projectxAlarmParams);


    /**
     * projectx网关服务接入，根据ActionCard，按设置的告警模版发消息
     * @param projectActionCardAlarmParams 告警模版元素，具体参数见ProjectActionCardAlarmParams。
     */
    void sendAlarmMessageByActionCard(ProjectActionCardAlarmParams projectActionCardAlarmParams);




}
