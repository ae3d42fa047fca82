package com.mivora.equipmanage.common.utils;

import com.mivora.equipmanage.controller.Coordinate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicle track points as the IoT platform keeps them: index rows of the vehicle (objId = its IoT code) whose
 * index is {@link #LOCATION_INDEX} with the value "lng,lat", beside {@link #SPEED_INDEX} (km/h) and
 * {@link #DIRECTION_INDEX} (degrees), and a time "yyyy-MM-dd HH:mm:ss".
 */
public final class CarTrackUtil {

    public static final String LOCATION_INDEX = "FireCar_Location";
    public static final String SPEED_INDEX = "FireCar_Speed";
    public static final String DIRECTION_INDEX = "FireCar_Direction";
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private CarTrackUtil() {
    }

    /** Query parameters of the IoT index-data call for the track of iotCode between two times. */
    public static Map<String, String> trackQuery(String iotCode, Date start, Date end) {
        Map<String, String> params = new HashMap<>();
        params.put("objId", iotCode);
        params.put("start_Time", format(start));
        params.put("end_Time", format(end));
        params.put("index_list", LOCATION_INDEX);
        return params;
    }

    public static String format(Date date) {
        return new SimpleDateFormat(TIME_PATTERN).format(date);
    }

    /** Track points of the rows, oldest first; rows without a readable location or time are skipped. */
    @SuppressWarnings("rawtypes")
    public static List<Coordinate> toCoordinates(Collection<Map> rows) {
        List<Coordinate> points = new ArrayList<>();
        if (rows == null) {
            return points;
        }
        for (Map row : rows) {
            Coordinate point = toCoordinate(row);
            if (point != null) {
                points.add(point);
            }
        }
        points.sort(Comparator.comparingLong(Coordinate::getTime));
        return points;
    }

    @SuppressWarnings("rawtypes")
    static Coordinate toCoordinate(Map row) {
        Object location = row.get(LOCATION_INDEX);
        Object time = row.get("time");
        if (location == null || time == null) {
            return null;
        }
        String[] lngLat = String.valueOf(location).split(",");
        if (lngLat.length != 2) {
            return null;
        }
        try {
            Coordinate point = new Coordinate();
            point.setLnglat(Arrays.asList(Double.parseDouble(lngLat[0].trim()), Double.parseDouble(lngLat[1].trim())));
            point.setTime(new SimpleDateFormat(TIME_PATTERN).parse(String.valueOf(time)).getTime());
            Object speed = row.get(SPEED_INDEX);
            point.setSpeed(speed == null ? "" : String.valueOf(speed));
            Object direction = row.get(DIRECTION_INDEX);
            point.setDirection(direction == null ? 0D : Double.parseDouble(String.valueOf(direction)));
            return point;
        } catch (NumberFormatException | ParseException e) {
            return null;
        }
    }

    /** Speed of a point in km/h; an empty or unreadable speed counts as 0. */
    public static double speedOf(Coordinate point) {
        try {
            return point.getSpeed() == null || point.getSpeed().isEmpty() ? 0D : Double.parseDouble(point.getSpeed());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /** Great-circle distance in metres between two points given as longitude, latitude. */
    public static double distanceMeters(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Metres along the points, in their order. */
    public static double lengthMeters(List<Coordinate> points) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            List<Double> a = points.get(i - 1).getLnglat();
            List<Double> b = points.get(i).getLnglat();
            total += distanceMeters(a.get(0), a.get(1), b.get(0), b.get(1));
        }
        return total;
    }

    /**
     * Splits the points (oldest first) into trips: a gap longer than gapMillis between two points ends one trip
     * and starts the next. Trips of a single point are dropped.
     */
    public static List<List<Coordinate>> segments(List<Coordinate> points, long gapMillis) {
        List<List<Coordinate>> trips = new ArrayList<>();
        List<Coordinate> current = new ArrayList<>();
        for (Coordinate point : points) {
            if (!current.isEmpty() && point.getTime() - current.get(current.size() - 1).getTime() > gapMillis) {
                if (current.size() > 1) {
                    trips.add(current);
                }
                current = new ArrayList<>();
            }
            current.add(point);
        }
        if (current.size() > 1) {
            trips.add(current);
        }
        return trips;
    }
}
