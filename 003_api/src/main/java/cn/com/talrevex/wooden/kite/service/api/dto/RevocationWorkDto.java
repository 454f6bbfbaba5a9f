/*
 * Names the workflow for revocationApply, which sets it to CANCLE.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RevocationWorkDto implements Serializable {

    //工作流ID
    private Long workflowId;
}
