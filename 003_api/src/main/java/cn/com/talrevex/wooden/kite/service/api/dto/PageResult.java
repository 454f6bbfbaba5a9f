/*
 * One page of results: list holds only that page, while totalCount counts every match.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PageResult<T> implements Serializable {

    //当前页数据
    private List<T> list;
    //总条数
    private long totalCount;
}
