/*
 * Holds the delivery journey nested in an order-history detail: pickup and drop-off addresses,
 * coordinates and PINs, distances, fares, timings, status flags, the travelled path, and nested
 * sender, receiver, driver, payment and parcel objects. Gson fills every field from the key named
 * in its @SerializedName and ignores declaration order, and the getters and setters only copy
 * values. Keys mix camelCase and snake_case, and each one must match the response exactly. Most
 * scalar values are kept as strings, so numbers and booleans arrive as their text and callers
 * parse them as needed.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landalix.saas.nuli.models.LocationDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also serializes the nested objects and lists held here, so
 * each non-null one must itself be serializable.
 */
public class JourneyDetail implements Serializable {
    /**
     * Stored as a string, so a PIN sent as the number 4821 reads back as "4821". The drop_off_pin
     * key below is a separate value.
     */
    @SerializedName("pickup_pin")
    @Expose
    private String pickupPin;

    public String getPickupPin() {
        return pickupPin;
    }

    public void setPickupPin(String pickupPin) {
        this.pickupPin = pickupPin;
    }

    public String getPickupFrom() {
        return pickupFrom;
    }

    public void setPickupFrom(String pickupFrom) {
        this.pickupFrom = pickupFrom;
    }

    /**
     * The key is camelCase "pickupFrom", unlike the snake_case keys around it. Gson matches keys
     * case-sensitively, so a "pickup_from" key would not fill this field.
     */
    @SerializedName("pickupFrom")
    @Expose
    private String pickupFrom;
    @SerializedName("journey_id")
    @Expose
    private String journeyId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("drop_off_pin")
    @Expose
    private String dropOffPin;
    /**
     * The key is camelCase "paymentFrom", and only that exact spelling fills this field.
     */
    @SerializedName("paymentFrom")
    @Expose
    private String paymentFrom;
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("insurance_cost")
    @Expose
    private String insuranceCost;

    public ArrayList<LocationDto> getJourneyPath() {
        return journeyPath;
    }

    public void setJourneyPath(ArrayList<LocationDto> journeyPath) {
        this.journeyPath = journeyPath;
    }

    /**
     * Each JSON array entry becomes one LocationDto in an ArrayList. The setter takes only an
     * ArrayList, not any List. The field stays null, not empty, when the key is absent.
     */
    @SerializedName("journey_path")
    @Expose
    private ArrayList<LocationDto> journeyPath = null;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("drop_off_address")
    @Expose
    private String dropOffAddress;
    /**
     * Coordinates are strings, so a response value of 6.5244 becomes "6.5244" and must be parsed
     * to a double before any calculation.
     */
    @SerializedName("pickup_lat")
    @Expose
    private String pickupLat;
    @SerializedName("pickup_lon")
    @Expose
    private String pickupLon;
    @SerializedName("drop_off_lat")
    @Expose
    private String dropOffLat;
    @SerializedName("drop_off_lon")
    @Expose
    private String dropOffLon;
    /**
     * distance and estimated_distance are separate keys held in separate fields, and neither value
     * is derived from the coordinates in this class.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("estimated_distance")
    @Expose
    private String estimatedDistance;
    @SerializedName("journey_status")
    @Expose
    private String journeyStatus;
    @SerializedName("estimated_fare")
    @Expose
    private String estimatedFare;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    /**
     * Held as text like the fare and insurance cost, so a value sent as 15000 reads back as
     * "15000".
     */
    @SerializedName("parcel_estimated_value")
    @Expose
    private String parcelEstimatedValue;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public String getDropOffPin() {
        return dropOffPin;
    }

    public void setDropOffPin(String dropOffPin) {
        this.dropOffPin = dropOffPin;
    }

    public String getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(String isInsured) {
        this.isInsured = isInsured;
    }

    /**
     * A string flag, so a JSON true arrives as "true" and a 1 as "1". isComplaint below is an
     * Integer instead.
     */
    @SerializedName("isInsured")
    @Expose
    private String isInsured;

    public String getPaymentFrom() {
        return paymentFrom;
    }

    public void setPaymentFrom(String paymentFrom) {
        this.paymentFrom = paymentFrom;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getJouUuid() {
        return jouUuid;
    }

    public void setJouUuid(String jouUuid) {
        this.jouUuid = jouUuid;
    }

    /**
     * pickup_time is a separate key from estimated_pickup_time further down, and both stay as
     * unparsed strings.
     */
    @SerializedName("pickup_time")
    @Expose
    private String pickupTime;

    @SerializedName("jou_uuid")
    @Expose
    private String jouUuid;

    public String getParcelEstimatedValue() {
        return parcelEstimatedValue;
    }

    public void setParcelEstimatedValue(String parcelEstimatedValue) {
        this.parcelEstimatedValue = parcelEstimatedValue;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getEstimatedJourneyTime() {
        return estimatedJourneyTime;
    }

    public void setEstimatedJourneyTime(String estimatedJourneyTime) {
        this.estimatedJourneyTime = estimatedJourneyTime;
    }

    @SerializedName("estimated_journey_time")
    @Expose
    private String estimatedJourneyTime;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON. With default settings a
     * number such as 40 becomes the Double 40.0, a string stays a String, and an object becomes a
     * map.
     */
    @SerializedName("vehicle_percentage")
    @Expose
    private Object vehiclePercentage;
    @SerializedName("isInvoice")
    @Expose
    private String isInvoice;

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getDropOffAddress() {
        return dropOffAddress;
    }

    public void setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLon() {
        return pickupLon;
    }

    public void setPickupLon(String pickupLon) {
        this.pickupLon = pickupLon;
    }

    public String getDropOffLat() {
        return dropOffLat;
    }

    public void setDropOffLat(String dropOffLat) {
        this.dropOffLat = dropOffLat;
    }

    public String getDropOffLon() {
        return dropOffLon;
    }

    public void setDropOffLon(String dropOffLon) {
        this.dropOffLon = dropOffLon;
    }

    public String getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(String journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    public String getEstimatedFare() {
        return estimatedFare;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Receiver and Sender are types from this package, built from the nested objects under these
     * keys. Each stays null when its key is absent.
     */
    @SerializedName("receiver")
    @Expose
    private Receiver receiver;

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    @SerializedName("sender")
    @Expose
    private Sender sender;

    public List<Object> getJourneyImages() {
        return journeyImages;
    }

    public void setJourneyImages(List<Object> journeyImages) {
        this.journeyImages = journeyImages;
    }

    /**
     * Elements are typed Object, so each entry gets Gson's default mapping: a map for a JSON
     * object, a String for a string, and a Double for a number.
     */
    @SerializedName("journeyImages")
    @Expose
    private List<Object> journeyImages = null;

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Parsed from the nested driver object into a Driver from this package, and null when the
     * response has no driver key.
     */
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("payment")
    @Expose
    private Payment payment;
    /**
     * Each array entry becomes a Parcel. A missing key leaves null, while an empty JSON array
     * gives an empty list.
     */
    @SerializedName("parcels")
    @Expose
    private List<Parcel> parcels = null;

    @SerializedName("estimated_pickup_time")
    @Expose
    private String estimatedPickupTime;
    @SerializedName("estimated_delivery_time")
    @Expose
    private String estimatedDeliveryTime;

    /**
     * Integer, so a JSON 1 stays numeric and a missing key gives null rather than 0. Unboxing it
     * without a null check would throw.
     */
    @SerializedName("isComplaint")
    @Expose
    private Integer isComplaint;

    /**
     * Read from complaint_count, singular. OrderDetail uses the different key complaints_count.
     */
    @SerializedName("complaint_count")
    @Expose
    private Integer complaintCount;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    public String getEstimatedPickupTime() {
        return estimatedPickupTime;
    }

    public void setEstimatedPickupTime(String estimatedPickupTime) {
        this.estimatedPickupTime = estimatedPickupTime;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public Integer getIsComplaint() {
        return isComplaint;
    }

    public void setIsComplaint(Integer isComplaint) {
        this.isComplaint = isComplaint;
    }

    public Integer getComplaintCount() {
        return complaintCount;
    }

    public void setComplaintCount(Integer complaintCount) {
        this.complaintCount = complaintCount;
    }

    public Object getVehiclePercentage() {
        return vehiclePercentage;
    }

    public void setVehiclePercentage(Object vehiclePercentage) {
        this.vehiclePercentage = vehiclePercentage;
    }

}
