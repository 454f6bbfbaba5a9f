/*
 * Serializable carrier, with Lombok-generated accessors, equals, hashCode and toString, holding
 * the inputs of a prize reissue request: the project, target users, assignees, recheck users and
 * creator.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 补发dto
 */
@Data
public class WorkFlowReissuePrizeDto implements Serializable {

    private String projectId;
    private String projectName;
    /**
     * Keyed by user id, with one String value per user.
     */
    private Map<Long, String> userIds;
    private String prizeRuId;
    private String causer;
    private Long createUserId;
    private String createUserName;
    private List<Long> assignToUserIds;
    private List<Long> recheckUserIds;
    private String remarks;
    private String attributes;
    private String fromApp;
}
