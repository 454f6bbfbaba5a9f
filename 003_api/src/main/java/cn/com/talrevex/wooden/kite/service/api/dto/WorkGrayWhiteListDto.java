/*
 * Serializable request to add or remove user IDs on a gray or white list for one project's app,
 * naming the checkers, the copied users and the source platform.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class WorkGrayWhiteListDto implements Serializable {

    //项目名称
    @NotNull
    private String projectName;

    //项目ID
    @NotNull
    private String projectId;
    //具体应用灰白名单的APPID

    @NotNull
    private String appId;
    //申请类型
    private Integer applyType;
    //灰白名单操作类型
    private Integer addOrDelete;
    //用户ID
    private List<String> uids;
    //备注
    private String remark;
    //创建人
    private Long createUserId;
    //创建人名称
    private String createUserName;

    //检核人
    private List<Long> checkUserIds;

    //抄送人
    private List<Long> CcUserIds;

    //来源平台
    private String fromApp;

    //业务主键ID
    private String commonId;
}
