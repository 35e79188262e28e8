/*
 * Request built on PageRequest that adds a single ItypeCode value.
 */
package com.talvonia.entity.request

class ProductSeriesRequest(val ItypeCode: String) : PageRequest()
