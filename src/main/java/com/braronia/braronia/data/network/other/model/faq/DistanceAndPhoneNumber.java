package com.braronia.braronia.data.network.other.model.faq;

/**
 * Distance to a faskes, used to sort faskes by nearness, with that faskes' phone number.
 */
public class DistanceAndPhoneNumber {
    private double distanceInMeter;
    private String phoneNumber;

    public DistanceAndPhoneNumber(double distanceInMeter, String phoneNumber) {
        this.distanceInMeter = distanceInMeter;
        this.phoneNumber = phoneNumber;
    }

    public double getDistanceInMeter() {
        return distanceInMeter;
    }
}
