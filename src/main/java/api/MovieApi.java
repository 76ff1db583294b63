/*
 * Declares Retrofit suspend endpoints for movies: listing by status or by featured flag, fetching
 * details and showtimes for one movie, and managing the user's movie bookmarks. Adding a bookmark
 * replies with the whole bookmark list, while removing one replies with Unit.
 */
package api;

import kotlin.Unit;

import app.api.models.MovieDetailsJson;
import app.api.models.ShowTimeJson;
import app.api.models.FavouriteMovieJson;
import app.api.models.MovieJson;

import movie.MovieStatus;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface MovieApi {
    @POST("users/me/bookmarks/movies")
    Object addMovieBookmark(@Body FavouriteMovieJson favouriteMovieJson, Continuation<? super List<FavouriteMovieJson>> continuation);

    @GET("movies/{movieId}")
    Object getMovie(@Path("movieId") String str, Continuation<? super MovieDetailsJson> continuation);

    @GET("users/me/bookmarks/movies")
    Object getMovieBookmarks(Continuation<? super List<FavouriteMovieJson>> continuation);

    /**
     * getMovies and getFeaturedMovies share the movies path and differ only in the query parameter
     * they send. The MovieStatus value is turned into a query string by Retrofit's string
     * conversion.
     */
    @GET("movies")
    Object getMovies(@Query("status") MovieStatus movieStatus, Continuation<? super List<MovieJson>> continuation);

    /**
     * Date and cinema id are plain query strings, and a null value makes Retrofit leave that
     * parameter out.
     */
    @GET("movies/{movieId}/showtimes")
    Object getMovieShowtimes(@Path("movieId") String str, @Query("date") String str2, @Query("cinemaId") String str3, Continuation<? super List<ShowTimeJson>> continuation);

    @GET("movies")
    Object getFeaturedMovies(@Query("featured") boolean z, Continuation<? super List<MovieJson>> continuation);

    @DELETE("users/me/bookmarks/movies/{movieId}")
    Object removeMovieBookmark(@Path("movieId") String str, Continuation<? super Unit> continuation);
}
