/*
 * Extends WorkflowApplyDto with an id and the applicant's dingDingId.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, equals, hashCode and toString use only id and dingDingId, so objects that
 * differ only in inherited fields compare equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class WorkflowDto extends WorkflowApplyDto{

    private static final long serialVersionUID = 7795117138240071753L;

    private Long id;

    /**
     * 申请人钉钉ID
     */
    private String dingDingId;

}
