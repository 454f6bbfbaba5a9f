package cn.com.talrevex.wooden.kite.service.api.dto;

/**
 * open gray白名单申请, with the same fields as WorkGrayWhiteListDto.
 */
public class WorkOpenGrayWhiteListDto extends WorkGrayWhiteListDto {
}
