/*
 * Holds one delivery journey from a JSON response as Gson decodes it, each field filled from the
 * key in its @SerializedName. Besides flat String values, it nests Sender, Receiver, Payment and
 * Driver objects and a list of Parcel entries, so one Gson call builds the whole tree. Payment
 * here resolves to the class in this same package. The accessors only read and replace references,
 * with no parsing, copying or checks, so a missing key surfaces later as null from its getter.
 * Coordinates, fares and flags stay as text; only the two estimated times are Integer.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also walks the nested objects and lists. Each value they hold
 * must be serializable at run time, or writing fails with NotSerializableException.
 */
@SuppressWarnings("ALL")
public class JourneyDetail implements Serializable {

    /**
     * Several keys mix naming styles (jou_uuid, isInsured, paymentFrom, journeyImages). Gson
     * matches them case for case, so the annotation text must stay exactly as the JSON spells it,
     * even if the field is renamed.
     */
    @SerializedName("jou_uuid")
    @Expose
    private String jouUuid;
    /**
     * Typed as Object, so Gson picks the value's shape at parse time: a JSON string gives a
     * String, a number a Double, an object a map and an array a list. Callers must check the type
     * before casting.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("journey_id")
    @Expose
    private String journeyId;
    @SerializedName("sender")
    @Expose
    private Sender sender;
    @SerializedName("receiver")
    @Expose
    private Receiver receiver;
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;
    @SerializedName("journey_status")
    @Expose
    private String journeyStatus;
    /**
     * Missing nested objects stay null. A chained call such as getPayment().getFinalFare() throws
     * NullPointerException when the JSON omitted that block.
     */
    @SerializedName("payment")
    @Expose
    private Payment payment;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("drop_off_address")
    @Expose
    private String dropOffAddress;
    /**
     * Coordinates arrive as text. A caller needing numbers parses each with Double.parseDouble,
     * which throws on null or empty text, so both cases must be checked first.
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
    @SerializedName("instructions")
    @Expose
    private String instructions;
    @SerializedName("estimated_fare")
    @Expose
    private String estimatedFare;
    @SerializedName("insurance_cost")
    @Expose
    private String insuranceCost;
    /**
     * Held as text rather than a boolean. A JSON true or false is stored as the strings "true" or
     * "false", so comparisons must be made on strings.
     */
    @SerializedName("isInsured")
    @Expose
    private String isInsured;
    @SerializedName("parcel_estimated_value")
    @Expose
    private String parcelEstimatedValue;
    @SerializedName("isInvoice")
    @Expose
    private String isInvoice;
    @SerializedName("paymentFrom")
    @Expose
    private String paymentFrom;
    @SerializedName("pickup_time")
    @Expose
    private String pickupTime;
    @SerializedName("pickupFrom")
    @Expose
    private String pickupFrom;
    @SerializedName("pickup_pin")
    @Expose
    private String pickupPin;
    @SerializedName("drop_off_pin")
    @Expose
    private String dropOffPin;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Starts null, not empty, and stays null when the key is absent, so loop over getParcels only
     * after a null check. An empty JSON array gives an empty list.
     */
    @SerializedName("parcels")
    @Expose
    private List<Parcel> parcels = null;
    @SerializedName("status_time")
    @Expose
    private String statusTime;
    /**
     * Whole JSON numbers fit these Integer fields. A fractional value such as 12.5 fails the
     * entire parse with a JsonSyntaxException, and absent keys leave null.
     */
    @SerializedName("estimated_delivery_time")
    @Expose
    private Integer estimatedDeliveryTime;
    @SerializedName("estimated_pickup_time")
    @Expose
    private Integer estimatedPickupTime;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("estimated_journey_time")
    @Expose
    private String estimatedJourneyTime;
    @SerializedName("vehicle_percentage")
    @Expose
    private String vehiclePercentage;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("collection_point_id")
    @Expose
    private String collectionPointId;
    /**
     * The Object element type means each image entry is decoded by shape, strings as String and
     * objects as maps, so readers must inspect each element.
     */
    @SerializedName("journeyImages")
    @Expose
    private List<Object> journeyImages = null;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }


    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }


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


    public Object getDescription() {
        return description;
    }

    /**
     * Setting a value here that Java serialization cannot write makes serializing the whole
     * JourneyDetail fail.
     */
    public void setDescription(Object description) {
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


    /**
     * Kept as a String, so a pin sent as quoted text keeps any leading zeros that a numeric type
     * would drop.
     */
    public String getPickupPin() {
        return pickupPin;
    }

    public void setPickupPin(String pickupPin) {
        this.pickupPin = pickupPin;
    }


    public String getDropOffPin() {
        return dropOffPin;
    }

    public void setDropOffPin(String dropOffPin) {
        this.dropOffPin = dropOffPin;
    }


    public String getPickupFrom() {
        return pickupFrom;
    }

    public void setPickupFrom(String pickupFrom) {
        this.pickupFrom = pickupFrom;
    }


    public String getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(String isInsured) {
        this.isInsured = isInsured;
    }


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


    public String getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }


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


    public String getVehiclePercentage() {
        return vehiclePercentage;
    }

    public void setVehiclePercentage(String vehiclePercentage) {
        this.vehiclePercentage = vehiclePercentage;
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


    public String getCollectionPointId() {
        return collectionPointId;
    }

    public void setCollectionPointId(String collectionPointId) {
        this.collectionPointId = collectionPointId;
    }


    public Receiver getReceiver() {
        return receiver;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }


    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }


    public List<Object> getJourneyImages() {
        return journeyImages;
    }

    /**
     * Stores the caller's list as is, without copying, so later edits to that list show through
     * getJourneyImages.
     */
    public void setJourneyImages(List<Object> journeyImages) {
        this.journeyImages = journeyImages;
    }


    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }


    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }


    /**
     * Returns the live list, so adding or removing entries changes this journey's parcels. The
     * result may also be null.
     */
    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }


    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }


    /**
     * Returns null when the key was absent, and unboxing that straight into an int throws
     * NullPointerException.
     */
    public Integer getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(Integer estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }


    public Integer getEstimatedPickupTime() {
        return estimatedPickupTime;
    }

    public void setEstimatedPickupTime(Integer estimatedPickupTime) {
        this.estimatedPickupTime = estimatedPickupTime;
    }

}
