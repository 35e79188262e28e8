/*
 * Carries the fields of a deposit submission: member and guide codes, two product names, a type
 * code, the deposit amount with a minimum and a maximum, a remark and a list of image entries. The
 * constructor stores each argument as given, and the getters return the same values. No field can
 * change after construction, although the list it holds can still be changed by whoever else holds
 * it.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.ImageBean;

import java.util.List;

/**
 * 定金提交接口
 */
public final class DepositSubmitRequest extends BaseRequest {
    private final String MemberCode;
    private final String GuideCode;
    private final String ProductName1;
    private final String ProductName2;
    private final String ThrtypeCode;
    private final double Subscription;
    private final double MinAmount;
    private final double MaxAmount;
    private final String Remark;

    private final List<ImageBean> DataLine;

    public DepositSubmitRequest(
            String memberCode,
            String guideCode,
            String productName1,
            String productName2,
            String thrtypeCode,
            double subscription,
            double minAmount,
            double maxAmount,
            String remark,
            List<? extends ImageBean> dataLine) {
        super();
        MemberCode = memberCode;
        GuideCode = guideCode;
        ProductName1 = productName1;
        ProductName2 = productName2;
        ThrtypeCode = thrtypeCode;
        Subscription = subscription;
        MinAmount = minAmount;
        MaxAmount = maxAmount;
        Remark = remark;
        // The cast only retypes the caller's list. This object keeps that same list instance, so
        // any later change the caller makes to it shows through getDataLine.
        DataLine = (List<ImageBean>) dataLine;
    }

    public final List<ImageBean> getDataLine() { return DataLine; }

    public final String getGuideCode() { return GuideCode; }
    public final double getMaxAmount() { return MaxAmount; }
    public final String getMemberCode() { return MemberCode; }
    public final double getMinAmount() { return MinAmount; }
    public final String getProductName1() { return ProductName1; }
    public final String getProductName2() { return ProductName2; }
    public final String getRemark() { return Remark; }

    public final double getSubscription() {
        return Subscription;
    }

    public final String getThrtypeCode() {
        return ThrtypeCode;
    }
}
