/*
 * Describes one product line as a mutable bean that mixes stock, price, member and category
 * fields; it is built empty and then filled through setters. Every String field starts as an empty
 * string and every String setter rejects null, so the fields with setters stay non-null through
 * this class's own methods. Identity rests only on ItemCode: equals and hashCode ignore every
 * other field, so a list or set treats two copies with different prices or flags as the same
 * product. Four String fields are final and the constructor fixes them at empty strings.
 */
package com.talvonia.shop_tablet.pojo.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品详情
 *
 */
public class ProductItem extends GramBehavior {

    private String ImageUrl = "";
    private String CompanyCode = "";
    private String ItemCode = "";
    private String ItemName = "";
    /**
     * Image dimensions default to 0 until set; nothing here checks that they are positive.
     */
    private int ImageWidth;
    private int ImageHeigh;
    private String WhsName = "";
    private String InDate = "";

    /**
     * Member fields sit alongside the product fields; they default to empty strings and play no
     * part in equality.
     */
    private String MemberCode = "";
    private String MemberName = "";
    private String Phone = "";
    private String Sex = "";
    private String Grade = "";

    private String WhsFromName = "";
    private String Attributes = "";
    private String Introduction = "";
    private String DocNum = "";
    /**
     * TypeClass, ISectypeName and ItypeName have getters but no setters. ItypeCode and
     * ISectypeCode do have setters, so code that sets a category code leaves the matching name
     * empty.
     */
    private final String TypeClass;
    private final String ISectypeName;
    private final String ItypeName;
    private String OrderNum = "";
    /**
     * No rule here ties DisRate, DisAmount or CutAmount to Price or LineTotal; each setter stores
     * whatever it is given, negatives included.
     */
    private double DisRate;
    private double DisAmount;
    private double CutAmount;
    /**
     * MainQty is kept as a string, so any arithmetic on quantity has to parse it first.
     */
    private String MainQty = "";
    private String MainWeight = "";// 重量
    private String Size = "";// 规格
    private String NeatNess = "";// 成色
    // 货品分类编码
    private String ItypeCode = "";
    private String ISectypeCode = "";

    /**
     * Money values are doubles, so sums of them can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double ReturnPrice; // 可退货金额
    private double SalsePrice; // 吊牌价
    private double MarketPrice; // 市场价
    private double Price; // 零售价(不含折扣)
    /**
     * Final and set to an empty string by the constructor, with no setter.
     */
    private final String EditStatus; // 编辑状态
    private double LineTotal; // 成交价
    /**
     * Starts false and, like every field but ItemCode, is ignored by equals.
     */
    private boolean localBackgroundGray; // 是否置灰

    /**
     * Assigns the four final fields; every other field takes its value from its initializer.
     */
    public ProductItem() {
        ItypeName = "";
        ISectypeName = "";
        TypeClass = "";
        EditStatus = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ProductItem)) {
            return false;
        }

        if (!Intrinsics.areEqual(ItemCode, ((ProductItem) other).ItemCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only ItemCode. Calling setItemCode on an item
        // already held in a HashSet or used as a HashMap key moves its hash, so later look-ups
        // miss it.
        return ItemCode.hashCode();
    }

    public final String getAttributes() {
        return this.Attributes;
    }

    public final String getCompanyCode() {
        return this.CompanyCode;
    }

    public final double getCutAmount() {
        return this.CutAmount;
    }

    public final double getDisAmount() {
        return this.DisAmount;
    }

    public final double getDisRate() {
        return this.DisRate;
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getEditStatus() {
        return this.EditStatus;
    }

    public final String getGrade() {
        return this.Grade;
    }

    public final String getISectypeCode() {
        return this.ISectypeCode;
    }

    public final String getISectypeName() {
        return this.ISectypeName;
    }

    public final int getImageHeigh() {
        return this.ImageHeigh;
    }

    public final String getImageUrl() {
        return this.ImageUrl;
    }

    public final int getImageWidth() {
        return this.ImageWidth;
    }

    public final String getInDate() {
        return this.InDate;
    }

    public final String getIntroduction() {
        return this.Introduction;
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    public final String getItypeCode() {
        return this.ItypeCode;
    }

    public final String getItypeName() {
        return this.ItypeName;
    }

    public final double getLineTotal() {
        return this.LineTotal;
    }

    public final boolean getLocalBackgroundGray() {
        return this.localBackgroundGray;
    }

    public final String getMainQty() {
        return this.MainQty;
    }

    public final String getMainWeight() {
        return this.MainWeight;
    }

    public final double getMarketPrice() {
        return this.MarketPrice;
    }

    public final String getMemberCode() {
        return this.MemberCode;
    }

    public final String getMemberName() {
        return this.MemberName;
    }

    public final String getNeatNess() {
        return this.NeatNess;
    }

    public final String getOrderNum() {
        return this.OrderNum;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final double getPrice() {
        return this.Price;
    }

    public final double getReturnPrice() {
        return this.ReturnPrice;
    }

    public final double getSalsePrice() {
        return this.SalsePrice;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getSize() {
        return this.Size;
    }

    public final String getTypeClass() {
        return this.TypeClass;
    }

    public final String getWhsFromName() {
        return this.WhsFromName;
    }

    public final String getWhsName() {
        return this.WhsName;
    }

    /**
     * Each String setter below throws on null through checkNotNullParameter instead of storing it;
     * numeric and boolean setters accept any value.
     */
    public final void setAttributes(String attributes) {
        Intrinsics.checkNotNullParameter(attributes, "<set-?>");
        this.Attributes = attributes;
    }

    public final void setCompanyCode(String companyCode) {
        Intrinsics.checkNotNullParameter(companyCode, "<set-?>");
        this.CompanyCode = companyCode;
    }

    public final void setCutAmount(double cutAmount) {
        this.CutAmount = cutAmount;
    }

    public final void setDisAmount(double disAmount) {
        this.DisAmount = disAmount;
    }

    public final void setDisRate(double disRate) {
        this.DisRate = disRate;
    }

    public final void setDocNum(String docNum) {
        Intrinsics.checkNotNullParameter(docNum, "<set-?>");
        this.DocNum = docNum;
    }

    public final void setGrade(String grade) {
        Intrinsics.checkNotNullParameter(grade, "<set-?>");
        this.Grade = grade;
    }

    public final void setISectypeCode(String iSectypeCode) {
        Intrinsics.checkNotNullParameter(iSectypeCode, "<set-?>");
        this.ISectypeCode = iSectypeCode;
    }

    public final void setImageHeigh(int imageHeigh) {
        this.ImageHeigh = imageHeigh;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.ImageUrl = imageUrl;
    }

    public final void setImageWidth(int imageWidth) {
        this.ImageWidth = imageWidth;
    }

    public final void setInDate(String inDate) {
        Intrinsics.checkNotNullParameter(inDate, "<set-?>");
        this.InDate = inDate;
    }

    public final void setIntroduction(String introduction) {
        Intrinsics.checkNotNullParameter(introduction, "<set-?>");
        this.Introduction = introduction;
    }

    public final void setItemCode(String itemCode) {
        // Changes the item's identity as seen by equals and hashCode.
        Intrinsics.checkNotNullParameter(itemCode, "<set-?>");
        this.ItemCode = itemCode;
    }

    public final void setItemName(String itemName) {
        Intrinsics.checkNotNullParameter(itemName, "<set-?>");
        this.ItemName = itemName;
    }

    public final void setItypeCode(String itypeCode) {
        Intrinsics.checkNotNullParameter(itypeCode, "<set-?>");
        this.ItypeCode = itypeCode;
    }

    public final void setLineTotal(double lineTotal) {
        this.LineTotal = lineTotal;
    }

    public final void setLocalBackgroundGray(boolean gray) {
        this.localBackgroundGray = gray;
    }

    public final void setMainQty(String mainQty) {
        Intrinsics.checkNotNullParameter(mainQty, "<set-?>");
        this.MainQty = mainQty;
    }

    public final void setMainWeight(String mainWeight) {
        Intrinsics.checkNotNullParameter(mainWeight, "<set-?>");
        this.MainWeight = mainWeight;
    }

    public final void setMarketPrice(double marketPrice) {
        this.MarketPrice = marketPrice;
    }

    public final void setMemberCode(String memberCode) {
        Intrinsics.checkNotNullParameter(memberCode, "<set-?>");
        this.MemberCode = memberCode;
    }

    public final void setMemberName(String memberName) {
        Intrinsics.checkNotNullParameter(memberName, "<set-?>");
        this.MemberName = memberName;
    }

    public final void setNeatNess(String neatNess) {
        Intrinsics.checkNotNullParameter(neatNess, "<set-?>");
        this.NeatNess = neatNess;
    }

    public final void setOrderNum(String orderNum) {
        Intrinsics.checkNotNullParameter(orderNum, "<set-?>");
        this.OrderNum = orderNum;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.Phone = phone;
    }

    public final void setPrice(double price) {
        this.Price = price;
    }

    public final void setReturnPrice(double returnPrice) {
        this.ReturnPrice = returnPrice;
    }

    public final void setSalsePrice(double salsePrice) {
        this.SalsePrice = salsePrice;
    }

    public final void setSex(String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.Sex = sex;
    }

    public final void setSize(String size) {
        Intrinsics.checkNotNullParameter(size, "<set-?>");
        this.Size = size;
    }

    public final void setWhsFromName(String whsFromName) {
        Intrinsics.checkNotNullParameter(whsFromName, "<set-?>");
        this.WhsFromName = whsFromName;
    }

    public final void setWhsName(String whsName) {
        Intrinsics.checkNotNullParameter(whsName, "<set-?>");
        this.WhsName = whsName;
    }
}
