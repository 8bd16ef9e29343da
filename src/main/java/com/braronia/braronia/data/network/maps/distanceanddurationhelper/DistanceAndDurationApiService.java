/*
 * Retrofit declaration of one GET request whose five arguments become query parameters. Its JSON
 * answer arrives once, as a Single of DirectionResultsModel or as an error.
 */
package com.braronia.braronia.data.network.maps.distanceanddurationhelper;

import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Directions service: the route from origin to destination, each given as "latitude,longitude".
 */
public interface DistanceAndDurationApiService {

    @GET("json")
    Single<DirectionResultsModel> getDistanceAndDuration(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("mode") String mode,
            @Query("language") String language,
            @Query("key") String key
    );
}
