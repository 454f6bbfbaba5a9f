/*
 * Serializable record of one approval step: the action type, the node's name and status, the
 * approver's comment, ID, name and time, and the users chosen for the next step.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class AuditDto implements Serializable {

    private static final long serialVersionUID = -8523130282586939619L;

    /**
     * 1,节点通过退单，2，节点驳回退回上一节点，3，节点审核，4，节点开始
     */
    private Integer type;

    /**
     * 指定下一步操作人
     */
    private List<Long> assignToUserIds;

    /**
     * 审批节点名称
     */
    private String nodeName;

    /**
     * 审核状态 1通过，2 驳回 ,3审批中
     */
    private Integer nodeStatus;

    /**
     * 审批意见
     */
    private String operComment;

    /**
     * 操作人Id
     */
    private Long operUserId;


    /**
     * 操作人名称
     */
    private String operUserName;

    /**
     * 操作时间
     */
    private Date operTime;


}
