/*
 * Holds an immutable code and name, both fixed at construction.
 */
package com.talvonia.entity

class DemandReqItem(val DemandCode: String, val DemandName: String)
