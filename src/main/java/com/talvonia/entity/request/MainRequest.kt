/*
 * Holds the server host and base path as private constants, visible only here.
 */
package com.talvonia.entity.request

private const val commonHost = "http://server.example"
private const val basePath = ""
