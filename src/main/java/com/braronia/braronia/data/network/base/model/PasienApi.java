package com.braronia.braronia.data.network.base.model;

/**
 * Patient record of the faskes API. Gson builds it; no field is read by the app yet.
 */
public class PasienApi {
}
