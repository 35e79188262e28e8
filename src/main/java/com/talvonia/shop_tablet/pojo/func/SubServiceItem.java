/*
 * Immutable line item with an item code, document number, quantity, two prices and a gram weight.
 * Both strings must be non-null; the numbers have no range check.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SubServiceItem {
    private final String DocNum;
    private final String ItemCode;
    //价格
    private final double Price;
    private final int Quantity;
    private final double Gram;
    //价格
    private final double SalsePrice;

    /**
     * Argument order puts salsePrice before price, the reverse of the field declaration order;
     * both are doubles, so swapping them compiles without warning.
     */
    public SubServiceItem(String ItemCode, String DocNum, int quantity, double salsePrice, double price, double gram) {
        Intrinsics.checkNotNullParameter(ItemCode, "ItemCode");
        Intrinsics.checkNotNullParameter(DocNum, "DocNum");
        this.ItemCode = ItemCode;
        this.DocNum = DocNum;
        this.Quantity = quantity;
        this.SalsePrice = salsePrice;
        this.Price = price;
        this.Gram = gram;
    }

    /**
     * Bit 4 of defaultsMask replaces quantity with 0, and all other arguments pass through.
     * Example: mask 4 with quantity 3 yields quantity 0.
     */
    public /* synthetic */ SubServiceItem(String itemCode, String docNum, int quantity, double salsePrice, double price, double gram, int defaultsMask, DefaultConstructorMarker defaultMarker) {
        this(itemCode, docNum, (defaultsMask & 4) != 0 ? 0 : quantity, salsePrice, price, gram);
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final double getGram() {
        return this.Gram;
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final double getPrice() {
        return this.Price;
    }

    public final int getQuantity() {
        return this.Quantity;
    }

    public final double getSalsePrice() {
        return this.SalsePrice;
    }
}
