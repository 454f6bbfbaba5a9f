package cn.com.talrevex.wooden.kite.service.provider;

import cn.com.talrevex.wooden.kite.service.api.dto.ProjectActionCardAlarmParams;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectxAlarmParamsDto;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteProjectxAlarmService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteProjectxQuickReleaseService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteService4Front;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteTestService;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the wooden-kite-service's alarm, test, quick-release and front providers, which would
 * message or deploy elsewhere: each call prints one line of what it would send and keeps it in SENT.
 */
public class MessageServicesStandIn implements RemoteProjectxAlarmService, RemoteTestService,
        RemoteProjectxQuickReleaseService, RemoteService4Front {

    /**
     * What the calls of every started server would have sent, oldest first.
     */
    public static final List<String> SENT = new CopyOnWriteArrayList<>();

    private static void keep(String line) {
        System.out.println(line);
        SENT.add(line);
    }

    @Override
    public void sendAlarmMessage(ProjectxAlarmParamsDto params) {
        keep("alarm for project " + params.getProjectId() + ": " + params.getTitle() + " - " + params.getContent());
    }

    @Override
    public void sendAlarmMessageByActionCard(ProjectActionCardAlarmParams params) {
        keep("action card for project " + params.getProjectId() + ": " + params.getTitle() + " - "
                + params.getText() + " " + params.getActionUrl());
    }

    @Override
    public void sendPublishMsg(Long channelId, String topic, String message, Long userId) {
        keep("publish to channel " + channelId + ", topic " + topic + ", by user " + userId + ": " + message);
    }

    @Override
    public String createInstance() {
        String instanceId = UUID.randomUUID().toString();
        keep("instance " + instanceId + " created");
        return instanceId;
    }

    @Override
    public void quickRelease(Long projectId) {
        keep("quick release of project " + projectId);
    }

    @Override
    public Boolean send(List<Long> bossId, String title, String display) {
        keep("front message to " + bossId + ": " + title + " - " + display);
        return bossId != null && !bossId.isEmpty();
    }
}
