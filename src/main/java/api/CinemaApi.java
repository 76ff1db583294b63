/*
 * Declares Retrofit suspend endpoints for cinema data: a single cinema, the brand list, the user's
 * bookmarked cinemas, and each cinema's showtimes and seat maps. Every path parameter is a string
 * id, and a showtime id is always sent together with its cinema id.
 */
package api;

import kotlin.Unit;

import app.api.models.FavouriteCinemaJson;
import app.api.models.CinemaJson2;
import app.api.models.SeatMapJson;
import app.api.models.RendaBexShowtimeJson;
import app.api.models.BrandJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface CinemaApi {
    @GET("cinemas/{cinemaId}")
    Object getCinema(@Path("cinemaId") String str, Continuation<? super CinemaJson2> continuation);

    @GET("cinema-brands")
    Object getCinemaBrands(Continuation<? super List<BrandJson>> continuation);

    @GET("users/me/bookmarks/cinemas")
    Object getCinemaBookmarks(Continuation<? super List<FavouriteCinemaJson>> continuation);

    /**
     * Adding a bookmark answers with the full bookmark list, not just the added entry.
     */
    @POST("users/me/bookmarks/cinemas")
    Object addCinemaBookmark(@Body FavouriteCinemaJson favouriteCinemaJson, Continuation<? super List<FavouriteCinemaJson>> continuation);

    @DELETE("users/me/bookmarks/cinemas/{id}")
    Object removeCinemaBookmark(@Path("id") String str, Continuation<? super Unit> continuation);

    /**
     * The date travels as a raw query string; Retrofit omits the parameter when it is null.
     */
    @GET("cinemas/{cinemaId}/showtimes")
    Object getShowtimes(@Path("cinemaId") String str, @Query("date") String str2, Continuation<? super List<RendaBexShowtimeJson>> continuation);

    @GET("cinemas/{cinemaId}/showtimes/{showtimeId}/seat-maps")
    Object getSeatMaps(@Path("cinemaId") String str, @Path("showtimeId") String str2, Continuation<? super SeatMapJson> continuation);
}
