/*
 * Represents one selectable option within a filter. It mixes local UI state (type key, selected
 * flag, custom start and end) with code and name pairs for a store, a guide, a dictionary entry
 * and a filter entry. The type key decides which pair is live: getCode and getName switch on it,
 * and equals and hashCode rely on getCode, so two items match when they share a type key and the
 * code for that type. KEY holds the type key strings used here and in ConditionItem. All twelve
 * fields travel through a Parcel in a fixed order that the Parcel constructor mirrors exactly.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ConditionValueItem implements Parcelable {
    /**
     * Android finds this static CREATOR by name when it rebuilds items, including inside the lists
     * read by ConditionValue and ConditionItem.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * 本地类型
     */
    private String localTypeKey = "";//KEY ConditionValueItem.KEY

    /**
     * 本地选取情况
     */
    private boolean localSelected = false;//是否已选中

    /**
     * 本地选取情况
     * 自定义开始结束值
     */
    private String localCustomStart = "";
    private String localCustomEnd = "";

    /*
    所有可能的参数
     */
    private String storeCode = "";//所属门店
    /**
     * The store, guide and dictionary pairs have no setters in this class; the Parcel constructor
     * is the only code here that gives them non-empty values.
     */
    private String storeName = "";//所属门店

    private String GuideCode = "";//所属导购
    private String GuideName = "";//所属导购

    private String DictCode = "";//查询KEY
    private String DictName = "";

    private String FilterCode = "";//查询KEY
    private String FilterName = "";

    public final String getLocalTypeKey() {

        return localTypeKey;
    }

    public final void setLocalTypeKey(String localTypeKey) {
        Intrinsics.checkNotNullParameter(localTypeKey, "<set-?>");
        this.localTypeKey = localTypeKey;
    }

    public final boolean getLocalSelected() {

        return localSelected;
    }

    public final void setLocalSelected(boolean localSelected) {

        this.localSelected = localSelected;
    }

    public final String getLocalCustomStart() {

        return localCustomStart;
    }

    public final void setLocalCustomStart(String localCustomStart) {
        Intrinsics.checkNotNullParameter(localCustomStart, "<set-?>");
        this.localCustomStart = localCustomStart;
    }

    public final String getLocalCustomEnd() {

        return localCustomEnd;
    }

    public final void setLocalCustomEnd(String localCustomEnd) {
        Intrinsics.checkNotNullParameter(localCustomEnd, "<set-?>");
        this.localCustomEnd = localCustomEnd;
    }

    /**
     * Takes only the local state and resets every code and name field to empty, so a new item has
     * a usable code only once one is set, for filter types through setFilterCode.
     */
    public ConditionValueItem(String localTypeKey, boolean localSelected, String localCustomStart, String localCustomEnd) {
        Intrinsics.checkNotNullParameter(localTypeKey, "localTypeKey");
        Intrinsics.checkNotNullParameter(localCustomStart, "localCustomStart");
        Intrinsics.checkNotNullParameter(localCustomEnd, "localCustomEnd");

        this.storeCode = "";//所属门店
        this.storeName = "";//所属门店

        this.GuideCode = "";//所属导购
        this.GuideName = "";//所属导购

        this.DictCode = "";//查询KEY
        this.DictName = "";

        this.FilterCode = "";//查询KEY
        this.FilterName = "";


        this.localTypeKey = localTypeKey;
        this.localSelected = localSelected;
        this.localCustomStart = localCustomStart;
        this.localCustomEnd = localCustomEnd;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 sets the type key to "", 2 sets selected
     * to false, 4 sets the start to "" and 8 sets the end to "". Mask 15 applies all four, which
     * is what the no-argument constructor uses.
     */
    public /* synthetic */ ConditionValueItem(String localTypeKey, boolean localSelected, String localCustomStart, String localCustomEnd, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : localTypeKey, (mask & 2) != 0 ? false : localSelected, (mask & 4) != 0 ? "" : localCustomStart, (mask & 8) != 0 ? "" : localCustomEnd);
    }

    public ConditionValueItem() {
        // The empty type key means getCode and getName return null until setLocalTypeKey picks a
        // type.
        this(null, false, null, null, 15, null);
    }


    public final String getFilterCode() {

        return FilterCode;
    }

    /**
     * FilterCode is the code returned for every stock, compat, birth, cost and join type key, so
     * changing it changes equality for those items.
     */
    public final void setFilterCode(String filterCode) {
        Intrinsics.checkNotNullParameter(filterCode, "<set-?>");
        this.FilterCode = filterCode;
    }

    public final String getFilterName() {

        return FilterName;
    }

    public final void setFilterName(String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "<set-?>");
        this.FilterName = filterName;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their type keys and type-specific codes match, whatever their
        // selection, custom range or names. For example, two "Store" items with storeCode "S1" are
        // equal even if only one is selected. For a key outside KEY both codes are null, and
        // areEqual treats null and null as equal, so such items match on the key alone.
        if (o instanceof ConditionValueItem) {
            ConditionValueItem item = (ConditionValueItem) o;
            // 同类型且编码相同视为同一项
            if (Intrinsics.areEqual(item.localTypeKey, localTypeKey) && Intrinsics.areEqual(item.getCode(), getCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, so equal items share a hash: the key hash times 31,
        // plus the code hash, or plus 0 when getCode is null. It relies on localTypeKey being
        // non-null, which every constructor and the setter enforce.
        String code = getCode();
        return 31 * localTypeKey.hashCode() + (code != null ? code.hashCode() : 0);
    }


    /**
     * 获取CodeValue
     */
    public final String getCode() {

        // Maps the type key to its live code field. Stock, compat, birth, cost and join keys read
        // FilterCode; level and feature keys read DictCode; guide reads GuideCode; store reads
        // storeCode.
        String localTypeKey = this.localTypeKey;// ConditionValueItem.KEY
        switch (localTypeKey) {
            case KEY.TYPE_STOCK:
            case KEY.TYPE_STOCK_CUT:
            case KEY.TYPE_STOCK_TYPE:
            case KEY.TYPE_STOCK_NAME:
            case KEY.TYPE_STOCK_SIZE:
            case KEY.TYPE_STOCK_RATE:
            case KEY.TYPE_STOCK_COLOR:
            case KEY.TYPE_STOCK_PRICE:
            case KEY.TYPE_STOCK_STYLE:
            case KEY.TYPE_STOCK_WEIGHT:
            case KEY.TYPE_STOCK_STYLE2:
            case KEY.TYPE_STOCK_DATE:
            case KEY.TYPE_STOCK_GRAM:
            case KEY.TYPE_STOCK_GOLD_GRAM:
            case KEY.TYPE_COMPAT:
            case KEY.TYPE_BIRTH:
            case KEY.TYPE_COST:
            case KEY.TYPE_JOIN:

                return FilterCode;
            case KEY.TYPE_LEVEL:
            case KEY.TYPE_FEAT:

                return DictCode;
            case KEY.TYPE_GUIDE:

                return GuideCode;
            case KEY.TYPE_STORE:

                return storeCode;

            default:
                // Unknown keys, including the empty default, return null rather than any stored
                // code.
                return null;
        }


    }

    /**
     * 获取Name
     */
    public final String getName() {

        // Mirrors getCode case for case and returns the matching name field; a key added to one
        // switch needs the same case in the other, or code and name will come from different
        // pairs.
        String localTypeKey = this.localTypeKey;// ConditionValueItem.KEY
        switch (localTypeKey) {
            case KEY.TYPE_STOCK:
            case KEY.TYPE_STOCK_CUT:
            case KEY.TYPE_STOCK_TYPE:
            case KEY.TYPE_STOCK_NAME:
            case KEY.TYPE_STOCK_SIZE:
            case KEY.TYPE_STOCK_RATE:
            case KEY.TYPE_STOCK_COLOR:
            case KEY.TYPE_STOCK_PRICE:
            case KEY.TYPE_STOCK_STYLE:
            case KEY.TYPE_STOCK_WEIGHT:
            case KEY.TYPE_STOCK_STYLE2:
            case KEY.TYPE_STOCK_DATE:
            case KEY.TYPE_STOCK_GRAM:
            case KEY.TYPE_STOCK_GOLD_GRAM:
            case KEY.TYPE_COMPAT:
            case KEY.TYPE_BIRTH:
            case KEY.TYPE_COST:
            case KEY.TYPE_JOIN:

                return FilterName;

            case KEY.TYPE_LEVEL:
            case KEY.TYPE_FEAT:

                return DictName;

            case KEY.TYPE_GUIDE:

                return GuideName;

            case KEY.TYPE_STORE:

                return storeName;

            default:
                return null;
        }


    }

    /**
     * Reads in the order writeToParcel writes: type key, selected byte, custom start and end, then
     * the store, guide, dictionary and filter pairs, each code before its name. A null string
     * fails its check instead of leaving a null field.
     */
    public ConditionValueItem(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String localTypeKey = parcel.readString();
        Intrinsics.checkNotNull(localTypeKey);
        // Nonzero means selected, matching the 1 or 0 byte written by writeToParcel.
        boolean localSelected = parcel.readByte() != 0;
        String localCustomStart = parcel.readString();
        Intrinsics.checkNotNull(localCustomStart);
        String localCustomEnd = parcel.readString();
        Intrinsics.checkNotNull(localCustomEnd);
        this.localTypeKey = localTypeKey;
        this.localSelected = localSelected;
        this.localCustomStart = localCustomStart;
        this.localCustomEnd = localCustomEnd;
        String storeCode = parcel.readString();
        Intrinsics.checkNotNull(storeCode);
        this.storeCode = storeCode;
        String storeName = parcel.readString();
        Intrinsics.checkNotNull(storeName);
        this.storeName = storeName;
        String guideCode = parcel.readString();
        Intrinsics.checkNotNull(guideCode);
        this.GuideCode = guideCode;
        String guideName = parcel.readString();
        Intrinsics.checkNotNull(guideName);
        this.GuideName = guideName;
        String dictCode = parcel.readString();
        Intrinsics.checkNotNull(dictCode);
        this.DictCode = dictCode;
        String dictName = parcel.readString();
        Intrinsics.checkNotNull(dictName);
        this.DictName = dictName;
        String filterCode = parcel.readString();
        Intrinsics.checkNotNull(filterCode);
        this.FilterCode = filterCode;
        String filterName = parcel.readString();
        Intrinsics.checkNotNull(filterName);
        this.FilterName = filterName;


    }

    @Override // android.os.Parcelable
    public int describeContents() {

        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A new field needs a write here and a read at the same position in the Parcel
        // constructor; otherwise every later field is read into the wrong slot.
        parcel.writeString(localTypeKey);
        parcel.writeByte(localSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(localCustomStart);
        parcel.writeString(localCustomEnd);
        parcel.writeString(storeCode);
        parcel.writeString(storeName);
        parcel.writeString(GuideCode);
        parcel.writeString(GuideName);
        parcel.writeString(DictCode);
        parcel.writeString(DictName);
        parcel.writeString(FilterCode);
        parcel.writeString(FilterName);
    }

    public static final class CREATOR implements Parcelable.Creator<ConditionValueItem> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ConditionValueItem createFromParcel(Parcel parcel) {
            return new ConditionValueItem(parcel);
        }


        @Override // android.os.Parcelable.Creator
        public ConditionValueItem[] newArray(int i) {
            return new ConditionValueItem[i];
        }
    }

    @Override
    public String toString() {
        // Lists every stored field rather than the derived code and name, so it shows which pair
        // actually holds data.
        return "ConditionValueItem(localTypeKey='" + this.localTypeKey + "', localSelected=" + this.localSelected + ", localCustomStart='" + this.localCustomStart + "', localCustomEnd='" + this.localCustomEnd + "', storeCode='" + storeCode + "', storeName='" + storeName + "', GuideCode='" + GuideCode + "', GuideName='" + GuideName + "', DictCode='" + DictCode + "', DictName='" + DictName + "', FilterCode='" + FilterCode + "', FilterName='" + FilterName + "')";
    }

    /**
     * Holds the type key strings compared by the switches here and in ConditionItem; INSTANCE is
     * its only instance because the constructor is private.
     */
    public static final class KEY {
        public static final KEY INSTANCE = new KEY();

        private KEY() {
        }

        public static final String TYPE_STORE = "Store";//所属门店

        public static final String TYPE_STOCK = "Whs";//所属仓库
        public static final String TYPE_STOCK_TYPE = "IType";//货品类别
        public static final String TYPE_STOCK_NAME = "MIThrType";//货品名称
        public static final String TYPE_STOCK_STYLE = "ProductName1";//货品款型一
        public static final String TYPE_STOCK_STYLE2 = "ProductName2";//货品款式二
        public static final String TYPE_STOCK_RATE = "ProductNeatNess";//货品纯度
        public static final String TYPE_STOCK_CUT = "ProductCut";//货品切工
        public static final String TYPE_STOCK_SIZE = "Size";//货品大小
        public static final String TYPE_STOCK_WEIGHT = "MainWeight";//货品主石重/主折后重
        public static final String TYPE_STOCK_GRAM = "Gram";//货品克重
        public static final String TYPE_STOCK_GOLD_GRAM = "GoldGram";//货品金克重
        public static final String TYPE_STOCK_PRICE = "MarketPrice";//货品零售价
        public static final String TYPE_STOCK_COLOR = "ProductColour";//货品颜色
        public static final String TYPE_STOCK_DATE = "Date";//货品入库日期

        /**
         * TYPE_COMPAT reads the filter pair, the same as the stock keys.
         */
        public static final String TYPE_COMPAT = "TYPE_COMPAT";//兼容类

        public static final String TYPE_GUIDE = "Guide";//所属导购

        public static final String TYPE_BIRTH = "BirthDate";//生日
        public static final String DATE_BIRTH = "BirthCreateDate";//所属的新增时间

        public static final String TYPE_FEAT = "MemberFeature";//会员特征

        public static final String TYPE_JOIN = "JoInDate";//入会时间
        public static final String DATE_JOIN = "JoinCreateDate";//所属的新增时间

        public static final String TYPE_COST = "ConsumDate";//消费时间
        public static final String DATE_COST = "ConsumCreateDate";//所属的新增时间

        public static final String TYPE_LEVEL = "MemberLevel";//会员等级
    }

}
