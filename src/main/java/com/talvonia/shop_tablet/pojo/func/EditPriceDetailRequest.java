/*
 * Carries one line of a pricing-document edit: item code, weight, gold and process prices and
 * amounts, cut quantity and amount, discount rate and amount, final total, quantity, weight
 * totals, the gross/net choice, and discounts for mixed bid prices. The main constructor copies
 * each argument into a final field, and the getters return them unchanged. The second constructor
 * follows the Kotlin default-argument convention: it puts defaults in place of the last five
 * arguments whose mask bits are set, then delegates to the main constructor.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * 定价单编辑传价明细
 */
public final class EditPriceDetailRequest extends BaseRequest {
    private final String ItemCode;
    private final double Gram;
    private final double GoldPrice;
    private final double ProcessPrice;
    private final double GoldAmount;
    private final double ProcessAmount;

    private final double CutQty;
    private final double cutAmount;
    /**
     * DisRate, Quantity, GramTotal and the two mixed-bid values are boxed types. Unlike the
     * primitive fields, they can hold null.
     */
    private final Double DisRate;
    private final double DisAmount;
    private final double FinalAggregate;
    private final Integer Quantity;

    /**
     * 毛金总克重
     */
    private final Double GramTotal;

    /**
     * 自填金额克重
     */
    private final double HandGramTotal;

    /**
     * 使用毛金还是实金
     */
    private final String UseGramToal;

    private final Double DisAmount4MixBidPrice;
    private final Double DisRate4MixBidPrice;

    /**
     * Stores every argument as given, including null for the boxed ones. No amount or total is
     * recomputed here from the prices and weights.
     */
    public EditPriceDetailRequest(
            String ItemCode,
            double Gram,
            double GoldPrice,
            double ProcessPrice,
            double GoldAmount,
            double ProcessAmount,
            double CutQty,
            double cutAmount,
            Double DisRate,
            double DisAmount,
            double FinalAggregate,
            Integer Quantity,
            Double GramTotal,
            double HandGramTotal,
            String UseGramToal,
            Double DisAmount4MixBidPrice,
            Double DisRate4MixBidPrice) {
        super();
        this.ItemCode = ItemCode;
        this.Gram = Gram;
        this.GoldPrice = GoldPrice;
        this.ProcessPrice = ProcessPrice;
        this.GoldAmount = GoldAmount;
        this.ProcessAmount = ProcessAmount;
        this.CutQty = CutQty;
        this.cutAmount = cutAmount;
        this.DisRate = DisRate;
        this.DisAmount = DisAmount;
        this.FinalAggregate = FinalAggregate;
        this.Quantity = Quantity;
        this.GramTotal = GramTotal;
        this.HandGramTotal = HandGramTotal;
        this.UseGramToal = UseGramToal;
        this.DisAmount4MixBidPrice = DisAmount4MixBidPrice;
        this.DisRate4MixBidPrice = DisRate4MixBidPrice;
    }

    /**
     * Each set bit in defaultMask replaces one argument with its default. Bits 4096 through 65536
     * cover GramTotal, HandGramTotal, UseGramToal and the two mixed-bid values, and lower bits
     * change nothing here. The marker argument is never read; it only keeps this signature apart
     * from the main one.
     */
    public EditPriceDetailRequest(String itemCode, double gram, double goldPrice, double processPrice, double goldAmount, double processAmount, double cutQty, double cutAmount, Double disRate, double disAmount, double finalAggregate, Integer quantity, Double gramTotal, double handGramTotal, String useGramToal, Double disAmount4MixBidPrice, Double disRate4MixBidPrice, int defaultMask, DefaultConstructorMarker marker) {
        // For example, defaultMask 4096 | 32768 = 36864 gives GramTotal 0.0 and
        // DisAmount4MixBidPrice null, and every other argument passes through. A mask of 0 passes
        // all arguments unchanged.
        this(itemCode, gram, goldPrice, processPrice, goldAmount, processAmount, cutQty, cutAmount, disRate, disAmount, finalAggregate, quantity, (defaultMask & 4096) != 0 ? Double.valueOf(0.0D) : gramTotal, (defaultMask & 8192) != 0 ? 0.0D : handGramTotal, (defaultMask & 16384) != 0 ? "" : useGramToal, (defaultMask & 32768) != 0 ? null : disAmount4MixBidPrice, (defaultMask & 65536) != 0 ? null : disRate4MixBidPrice);
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final double getGram() {
        return this.Gram;
    }

    public final double getGoldPrice() {
        return this.GoldPrice;
    }

    public final double getProcessPrice() {
        return this.ProcessPrice;
    }

    public final double getGoldAmount() {
        return this.GoldAmount;
    }

    public final double getProcessAmount() {
        return this.ProcessAmount;
    }

    public final double getCutQty() {
        return this.CutQty;
    }

    public final double getCutAmount() {
        return this.cutAmount;
    }

    public final Double getDisRate() {
        return this.DisRate;
    }

    public final double getDisAmount() {
        return this.DisAmount;
    }

    public final double getFinalAggregate() {
        return this.FinalAggregate;
    }

    public final Integer getQuantity() {
        return this.Quantity;
    }

    public final Double getGramTotal() {
        return this.GramTotal;
    }

    public final double getHandGramTotal() {
        return this.HandGramTotal;
    }

    public final String getUseGramToal() {
        return this.UseGramToal;
    }

    public final Double getDisAmount4MixBidPrice() {
        return this.DisAmount4MixBidPrice;
    }

    public final Double getDisRate4MixBidPrice() {
        return this.DisRate4MixBidPrice;
    }

}
