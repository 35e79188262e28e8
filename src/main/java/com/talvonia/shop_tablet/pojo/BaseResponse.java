/*
 * Holds the fields common to server replies: message text, result code and paging totals. Gson
 * fills each field from its primary JSON name or from any listed alternate, so "msg", "errmsg" or
 * "resultString" all land in ResultString.
 */
package com.talvonia.shop_tablet.pojo;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    // java.lang.String 消息
    @SerializedName(value = "ResultString", alternate = {"msg", "errmsg", "resultString"})
    private String ResultString = "";

    // int 响应状态
    @SerializedName(value = "ResultInt", alternate = {"rcode", "resultInt"})
    private int ResultInt = -1;

    // int 所有分页数据总和
    @SerializedName(value = "TotalCount")
    private int pagerRespTotalCount = 0;

    // java.lang.String Y 是否为最后一页（Y：是，N：否）
    @SerializedName(value = "LastPage")
    private String pagerRespLastPage = "";

    public String getPagerRespLastPage() {
        return pagerRespLastPage;
    }

    public int getPagerRespTotalCount() {
        return pagerRespTotalCount;
    }

    public int getResultInt() {
        return ResultInt;
    }

    public String getResultString() {
        return ResultString;
    }

    /**
     * Only the exact value "N" means more pages follow; the empty default, left when LastPage is
     * absent, reads as no more.
     */
    public boolean hasMore() {
        return "N".equals(pagerRespLastPage);
    }

    public void setResultInt(int resultInt) {
        ResultInt = resultInt;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
