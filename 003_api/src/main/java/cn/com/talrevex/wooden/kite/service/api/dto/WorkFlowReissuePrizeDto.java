/*
 * Serializable request to reissue a prize to a list of users, carrying project, record, reason,
 * creator, assignee and rechecker details; @Data generates its accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Data
public class WorkFlowReissuePrizeDto implements Serializable {

    /**
     * 项目id
     */
    private String projectId;
    private String projectName;
    /**
     * 补发用户信息
     */
    private List<UserInfo> userIds;
    /**
     * 补发的记录id
     */
    private String prizeRuId;
    /**
     * 补发的原因
     */
    private String causer;
    private Long createUserId;
    private String createUserName;
    private List<Long> assignToUserIds;
    private List<Long> recheckUserIds;
    private String remarks;
    private String attributes;
    private String fromApp;

    /**
     * Only getters and setters are generated here, not equals or hashCode, so the outer equals
     * compares userIds entries by object identity.
     */
    @Getter
    @Setter
    public static class UserInfo implements Serializable {
        private Long uid;
        private String pid;
    }
}
