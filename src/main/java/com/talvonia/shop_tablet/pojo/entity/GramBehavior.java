/*
 * Works out a gram weight from a quantity, an on-hand count, a per-unit gram, several totals and
 * two text flags, then formats it with a g suffix. Unlike its neighbours it is Serializable rather
 * than Parcelable.
 */
package com.talvonia.shop_tablet.pojo.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.shared.util.ViewUtils;

/**
 * 简  述: 克重情况
 */
public class GramBehavior implements Serializable {

	private int Quantity;
	private double Gram;
	private int OnHand;
	private double HandGramTotal;
	private double CutQty;
	private double GramTotal;
	private double GramTotalNew;
	private String UseGramToal;
	private String EditGramStatus;

	/**
	 * The two flag strings start empty, which matches the non-null rule of their setters. All
	 * numbers start at zero.
	 */
	public GramBehavior() {
		this.UseGramToal = "";
		this.EditGramStatus = "";
	}

	public final int getQuantity() {
		return this.Quantity;
	}

	public final void setQuantity(int i) {
		this.Quantity = i;
	}

	public final double getGram() {
		return this.Gram;
	}

	public final void setGram(double d) {
		this.Gram = d;
	}

	public final int getOnHand() {
		return this.OnHand;
	}

	public final void setOnHand(int i) {
		this.OnHand = i;
	}

	public final double getHandGramTotal() {
		return this.HandGramTotal;
	}

	public final void setHandGramTotal(double d) {
		this.HandGramTotal = d;
	}

	public final double getCutQty() {
		return this.CutQty;
	}

	public final void setCutQty(double d) {
		this.CutQty = d;
	}

	public final double getGramTotal() {
		return this.GramTotal;
	}

	public final void setGramTotal(double d) {
		this.GramTotal = d;
	}

	public final double getGramTotalNew() {
		return this.GramTotalNew;
	}

	public final void setGramTotalNew(double d) {
		this.GramTotalNew = d;
	}

	public final String getUseGramToal() {
		return this.UseGramToal;
	}

	public final void setUseGramToal(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.UseGramToal = str;
	}

	public final String getEditGramStatus() {
		return this.EditGramStatus;
	}

	public final void setEditGramStatus(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.EditGramStatus = str;
	}

	/**
	 * Picks a base weight by priority, then subtracts CutQty. It uses GramTotal when
	 * ViewUtils.isFlagSet accepts both EditGramStatus and UseGramToal and GramTotal is positive.
	 * Otherwise, with UseGramToal accepted, it uses HandGramTotal if GramTotalNew is zero, or
	 * GramTotalNew if it is positive. Failing those, it uses a count times Gram.
	 */
	public final double doubleGram() {
		double d;
		if (!(ViewUtils.isFlagSet(this.EditGramStatus) && ViewUtils.isFlagSet(this.UseGramToal) && this.GramTotal > 0.0d)) {
			if (ViewUtils.isFlagSet(this.UseGramToal) && this.GramTotalNew == 0.0d) {
				d = this.HandGramTotal;
			} else if (!ViewUtils.isFlagSet(this.UseGramToal) || !(this.GramTotalNew > 0.0d)) {
				int i = this.OnHand;
				int i2 = this.Quantity;
				// Uses OnHand when Quantity is below 1 or above OnHand, and OnHand is positive.
				// With OnHand 3, Quantity 5, Gram 2.5 and CutQty 0.5, the result is 3 * 2.5 - 0.5
				// = 7.0. With Quantity 2 it is 4.5, and with both counts zero it is Gram alone.
				if ((1 > i2 || i2 > i) && i > 0) {
					d = i * this.Gram;
				} else if (i2 <= 0) {
					d = this.Gram;
				} else {
					d = i2 * this.Gram;
				}
			} else {
				d = this.GramTotalNew;
			}
		} else {
			d = this.GramTotal;
		}
		return d - this.CutQty;
	}

	public final String displayGram() {
		return ViewUtils.formatNumber(doubleGram()) + "g";
	}
}
