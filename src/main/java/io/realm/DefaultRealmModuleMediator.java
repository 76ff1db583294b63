/*
 * Routes per-model persistence operations of the Realm library to the proxy class belonging to
 * each of 47 model classes. The class set, the schema map and every dispatch chain list the same
 * classes in the same order. Each dispatching method first works out the model class, either from
 * a parameter or from the object itself (taking the superclass when the object is a
 * RealmObjectProxy). It then compares that class with each listed class in turn. A match calls a
 * static method on that class's proxy; no match throws the exception built by
 * getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import com.dalnovex.majorcineplex.model.AddressModel;
import com.dalnovex.majorcineplex.model.BookingTicketModel;
import com.dalnovex.majorcineplex.model.CategoryContentModel;
import com.dalnovex.majorcineplex.model.CategoryHeaderModel;
import com.dalnovex.majorcineplex.model.CategoryMovieModel;
import com.dalnovex.majorcineplex.model.CinemaBrandModel;
import com.dalnovex.majorcineplex.model.CinemaModel;
import com.dalnovex.majorcineplex.model.CinemaSystemTypeModel;
import com.dalnovex.majorcineplex.model.DeliveryAddressModel;
import com.dalnovex.majorcineplex.model.FavoriteCinemaModel;
import com.dalnovex.majorcineplex.model.MCashModel;
import com.dalnovex.majorcineplex.model.MGenModel;
import com.dalnovex.majorcineplex.model.MemberFriendModel;
import com.dalnovex.majorcineplex.model.MemberProfileModel;
import com.dalnovex.majorcineplex.model.MovieAdBanner;
import com.dalnovex.majorcineplex.model.MovieGalleryItem;
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel;
import com.dalnovex.majorcineplex.model.ProfileModel;
import com.dalnovex.majorcineplex.model.RealMovieModel;
import com.dalnovex.majorcineplex.model.RecommendUser;
import com.dalnovex.majorcineplex.model.ResultModel;
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel;
import com.dalnovex.majorcineplex.model.SeatingTypeModel;
import com.dalnovex.majorcineplex.model.ShowtimeModel;
import com.dalnovex.majorcineplex.model.SortAndFilterItemViewModel;
import com.dalnovex.majorcineplex.model.SystemShowTimeModel;
import com.dalnovex.majorcineplex.model.Zone;
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerModel;
import com.dalnovex.majorcineplex.model.response.AddSnacksResult;
import com.dalnovex.majorcineplex.model.response.CategoryModel;
import com.dalnovex.majorcineplex.model.response.FriendGoWith;
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel;
import com.dalnovex.majorcineplex.model.response.MyRewardModel;
import com.dalnovex.majorcineplex.model.response.MyRewardResponseModel;
import com.dalnovex.majorcineplex.model.response.MyTicketModel;
import com.dalnovex.majorcineplex.model.response.MyTicketResponseModel;
import com.dalnovex.majorcineplex.model.response.PutDeleteWatchResponseModel;
import com.dalnovex.majorcineplex.model.response.RewardModel;
import com.dalnovex.majorcineplex.model.response.RewardResponseModel;
import com.dalnovex.majorcineplex.model.response.SeatPosition;
import com.dalnovex.majorcineplex.model.response.SeatsInTicketModel;
import com.dalnovex.majorcineplex.model.response.SeatsPositionModel;
import com.dalnovex.majorcineplex.model.response.SnackItem;
import com.dalnovex.majorcineplex.model.response.StreamCollectionModel;
import com.dalnovex.majorcineplex.model.response.WatchListModel;
import com.dalnovex.majorcineplex.model.response.WatchListResponseModel;
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 47 model classes this mediator serves, filled once when the class is
     * initialised and handed out unchanged by getModelClasses. Its membership is meant to match
     * the branches of every chain below one to one. A class present here but absent from a chain
     * is reported as supported yet still ends in that chain's missing-proxy exception. A class
     * present in a chain but not here is never reported by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 47: HashSet rounds this up to a 64-slot table whose resize threshold is
        // 64 × 0.75 = 48, so all 47 adds below fit without rehashing. A 48th class would still
        // fit, and a 49th would cause one resize. Capacity only affects allocation, never which
        // classes the set contains or how contains answers.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(47);
        // The adds follow the case-insensitive alphabetical order of the fully qualified class
        // names, the same order the schema map and every chain use. Keeping a new class at its
        // sorted position lets the fifteen lists be compared line by line. The set itself does not
        // depend on insertion order, and neither does any chain's result, since each class appears
        // in exactly one branch per chain.
        modelClasses.add(AddressModel.class);
        modelClasses.add(BookingTicketModel.class);
        modelClasses.add(CategoryContentModel.class);
        modelClasses.add(CategoryHeaderModel.class);
        modelClasses.add(CategoryMovieModel.class);
        modelClasses.add(CinemaBrandModel.class);
        modelClasses.add(CinemaModel.class);
        modelClasses.add(CinemaSystemTypeModel.class);
        modelClasses.add(DeliveryAddressModel.class);
        modelClasses.add(FavoriteCinemaModel.class);
        modelClasses.add(MCashModel.class);
        modelClasses.add(MemberFriendModel.class);
        modelClasses.add(MemberProfileModel.class);
        modelClasses.add(MGenModel.class);
        modelClasses.add(MovieAdBanner.class);
        modelClasses.add(MovieGalleryItem.class);
        modelClasses.add(MovieShowtimeCachingModel.class);
        modelClasses.add(ProfileModel.class);
        modelClasses.add(RealMovieModel.class);
        modelClasses.add(RecommendUser.class);
        // Classes from the model.response package begin here at position 21. They sort after
        // RecommendUser and before ResultModel because, ignoring case, the package segment
        // "response" comes before the class name "ResultModel" ("resp" < "resu").
        modelClasses.add(AddDeleteFollowerModel.class);
        modelClasses.add(AddSnacksResult.class);
        modelClasses.add(CategoryModel.class);
        modelClasses.add(FriendGoWith.class);
        modelClasses.add(MovieDetailsModel.class);
        modelClasses.add(MyRewardModel.class);
        modelClasses.add(MyRewardResponseModel.class);
        modelClasses.add(MyTicketModel.class);
        modelClasses.add(MyTicketResponseModel.class);
        modelClasses.add(PutDeleteWatchResponseModel.class);
        modelClasses.add(RewardModel.class);
        modelClasses.add(RewardResponseModel.class);
        modelClasses.add(SeatPosition.class);
        modelClasses.add(SeatsInTicketModel.class);
        modelClasses.add(SeatsPositionModel.class);
        modelClasses.add(SnackItem.class);
        modelClasses.add(StreamCollectionModel.class);
        modelClasses.add(WatchListModel.class);
        modelClasses.add(WatchListResponseModel.class);
        // ResultModel returns to the model package after all 19 response-package classes,
        // following the sort rule described at the first add, and holds position 40 in every list.
        modelClasses.add(ResultModel.class);
        modelClasses.add(ScreenShowtimeModel.class);
        modelClasses.add(SeatingTypeModel.class);
        modelClasses.add(ShowtimeModel.class);
        modelClasses.add(SortAndFilterItemViewModel.class);
        modelClasses.add(SystemShowTimeModel.class);
        modelClasses.add(Zone.class);
        // The 47th and last class lives in a view package rather than a model package. The set and
        // the chains treat it like any other model class, matching it by Class equality only.
        modelClasses.add(MemberCardType.class);
        // Wrapping the set with Collections.unmodifiableSet makes add and remove on the returned
        // view throw UnsupportedOperationException. Callers of getModelClasses therefore cannot
        // change which classes this mediator reports. The wrapper reads through to the local
        // HashSet, and no other reference to that HashSet survives the static block, so the
        // contents stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for every model class in one pass by asking each
     * class's proxy for its OsObjectSchemaInfo. Unlike the dispatch methods it takes no argument
     * and runs no comparison chain, so it never throws the missing-proxy exception. Its keys are
     * meant to mirror MODEL_CLASSES exactly: both list the same 47 classes in the same order.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is created on every call, with the same capacity 47 as the class set. That
        // gives a 64-slot table with threshold 48, so the 47 puts never force a resize. Each
        // caller receives its own mutable map; changing it affects neither later calls nor
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(47);
        // Keys are the model classes themselves, not the proxy classes, so a caller holding
        // AddressModel.class finds its entry directly. The value is whatever the proxy's static
        // getExpectedObjectSchemaInfo returns for that class.
        infoMap.put(AddressModel.class, io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingTicketModel.class, io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryContentModel.class, io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryHeaderModel.class, io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryMovieModel.class, io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CinemaBrandModel.class, io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CinemaModel.class, io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CinemaSystemTypeModel.class, io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryAddressModel.class, io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteCinemaModel.class, io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MCashModel.class, io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MemberFriendModel.class, io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MemberProfileModel.class, io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MGenModel.class, io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MovieAdBanner.class, io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MovieGalleryItem.class, io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MovieShowtimeCachingModel.class, io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileModel.class, io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealMovieModel.class, io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecommendUser.class, io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.getExpectedObjectSchemaInfo());
        // From here the values come from the proxies of the response-package classes. Their proxy
        // class names carry the extra response segment, while the keys stay the plain model
        // classes imported at the top.
        infoMap.put(AddDeleteFollowerModel.class, io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddSnacksResult.class, io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryModel.class, io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FriendGoWith.class, io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MovieDetailsModel.class, io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyRewardModel.class, io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyRewardResponseModel.class, io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyTicketModel.class, io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyTicketResponseModel.class, io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PutDeleteWatchResponseModel.class, io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardModel.class, io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardResponseModel.class, io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeatPosition.class, io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeatsInTicketModel.class, io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeatsPositionModel.class, io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SnackItem.class, io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StreamCollectionModel.class, io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WatchListModel.class, io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WatchListResponseModel.class, io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        // ResultModel's entry sits after the response-package entries, at position 40, matching
        // its place in MODEL_CLASSES.
        infoMap.put(ResultModel.class, io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScreenShowtimeModel.class, io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeatingTypeModel.class, io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowtimeModel.class, io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SortAndFilterItemViewModel.class, io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SystemShowTimeModel.class, io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Zone.class, io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.getExpectedObjectSchemaInfo());
        // Last put. All 47 keys are distinct Class objects, so the map ends with 47 entries, one
        // for each class in MODEL_CLASSES.
        infoMap.put(MemberCardType.class, io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by handing schemaInfo unchanged to the static
     * createColumnInfo of that class's proxy. The chain compares clazz with the listed classes in
     * order, so the cost depends on position: AddressModel matches on the first comparison,
     * MemberCardType only on the 47th. Changing the order changes only that cost, not the result,
     * since each class appears once.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base-class check on clazz before any comparison. Whatever that check rejects
        // never reaches a proxy, and a class that passes but is not listed falls through to the
        // final else.
        checkClass(clazz);

        // Class does not override equals, so equals here is identity. Only the exact model class
        // matches: passing a proxy class, a subclass or a superclass as clazz skips every branch
        // and ends at the final else.
        if (clazz.equals(AddressModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookingTicketModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryContentModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CinemaModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MCashModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberFriendModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberProfileModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MGenModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MovieAdBanner.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealMovieModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecommendUser.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // AddDeleteFollowerModel is the 21st comparison. The first 20 branches cover the
            // classes directly in the model package; the response-package classes follow here in
            // their listing order.
            return io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddSnacksResult.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FriendGoWith.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyRewardModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyTicketModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardResponseModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeatPosition.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SnackItem.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WatchListModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultModel.class)) {
            // ResultModel is tested only after all 19 response-package classes, at position 40,
            // because it follows them in the shared listing order.
            return io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowtimeModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Zone.class)) {
            return io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberCardType.class)) {
            // MemberCardType is the 47th and last comparison, so a call for it first runs 46
            // failed equals checks before reaching its proxy.
            return io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz passes the base-class check but equals none of the 47 classes.
            // The exception object comes from getMissingProxyClassException and is thrown here, so
            // this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a model class's simple name as a string literal, so no reflection runs at call time.
     * Each literal spells exactly the simple name of the class in its condition. Renaming a model
     * class without changing its literal here would make this method keep returning the old name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same base-class check as createColumnInfo, applied to clazz before any comparison.
        checkClass(clazz);

        if (clazz.equals(AddressModel.class)) {
            // The literal matches AddressModel's simple name exactly, case included. The same
            // holds below, for example "MGenModel" keeps its capital G and "SystemShowTimeModel"
            // its capital T in Time.
            return "AddressModel";
        } else if (clazz.equals(BookingTicketModel.class)) {
            return "BookingTicketModel";
        } else if (clazz.equals(CategoryContentModel.class)) {
            return "CategoryContentModel";
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return "CategoryHeaderModel";
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return "CategoryMovieModel";
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return "CinemaBrandModel";
        } else if (clazz.equals(CinemaModel.class)) {
            return "CinemaModel";
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return "CinemaSystemTypeModel";
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return "DeliveryAddressModel";
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return "FavoriteCinemaModel";
        } else if (clazz.equals(MCashModel.class)) {
            return "MCashModel";
        } else if (clazz.equals(MemberFriendModel.class)) {
            return "MemberFriendModel";
        } else if (clazz.equals(MemberProfileModel.class)) {
            return "MemberProfileModel";
        } else if (clazz.equals(MGenModel.class)) {
            return "MGenModel";
        } else if (clazz.equals(MovieAdBanner.class)) {
            return "MovieAdBanner";
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return "MovieGalleryItem";
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return "MovieShowtimeCachingModel";
        } else if (clazz.equals(ProfileModel.class)) {
            return "ProfileModel";
        } else if (clazz.equals(RealMovieModel.class)) {
            return "RealMovieModel";
        } else if (clazz.equals(RecommendUser.class)) {
            return "RecommendUser";
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            return "AddDeleteFollowerModel";
        } else if (clazz.equals(AddSnacksResult.class)) {
            return "AddSnacksResult";
        } else if (clazz.equals(CategoryModel.class)) {
            // The 47 simple names in this chain are pairwise distinct. CategoryModel in the
            // response package, for instance, differs from CategoryContentModel,
            // CategoryHeaderModel and CategoryMovieModel in the model package, so no two classes
            // return the same string.
            return "CategoryModel";
        } else if (clazz.equals(FriendGoWith.class)) {
            return "FriendGoWith";
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return "MovieDetailsModel";
        } else if (clazz.equals(MyRewardModel.class)) {
            return "MyRewardModel";
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return "MyRewardResponseModel";
        } else if (clazz.equals(MyTicketModel.class)) {
            return "MyTicketModel";
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return "MyTicketResponseModel";
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return "PutDeleteWatchResponseModel";
        } else if (clazz.equals(RewardModel.class)) {
            return "RewardModel";
        } else if (clazz.equals(RewardResponseModel.class)) {
            return "RewardResponseModel";
        } else if (clazz.equals(SeatPosition.class)) {
            return "SeatPosition";
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return "SeatsInTicketModel";
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return "SeatsPositionModel";
        } else if (clazz.equals(SnackItem.class)) {
            return "SnackItem";
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return "StreamCollectionModel";
        } else if (clazz.equals(WatchListModel.class)) {
            return "WatchListModel";
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return "WatchListResponseModel";
        } else if (clazz.equals(ResultModel.class)) {
            return "ResultModel";
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return "ScreenShowtimeModel";
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return "SeatingTypeModel";
        } else if (clazz.equals(ShowtimeModel.class)) {
            return "ShowtimeModel";
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return "SortAndFilterItemViewModel";
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return "SystemShowTimeModel";
        } else if (clazz.equals(Zone.class)) {
            return "Zone";
        } else if (clazz.equals(MemberCardType.class)) {
            // The view-package class returns only its simple name, "MemberCardType", without any
            // package part, just like the model classes above.
            return "MemberCardType";
        } else {
            // Unlisted classes end here just as in createColumnInfo. Every other branch returns a
            // non-null literal, so the result is never null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model class and returns it typed as clazz. The constructor
     * calls below take no arguments. Instead, the realm, row, column info, acceptDefaultValue and
     * excludeFields are placed in the BaseRealm object context immediately before construction and
     * cleared immediately after, whether construction succeeds or fails.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched from BaseRealm.objectContext once, before the try. The finally
        // block then clears the very instance that was set, even if a later step throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here; any other type
            // throws ClassCastException, and the finally block still runs. Setting the context
            // comes before checkClass, so a class rejected by that check also leaves the context
            // cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try so that a failing check, like the missing-proxy exception at
            // the end of the chain, still passes through the finally block that clears the
            // context.
            checkClass(clazz);

            if (clazz.equals(AddressModel.class)) {
                // clazz.cast checks the new proxy against the requested model class and returns it
                // as E. Each proxy here is a subclass of its model class (the same relation
                // copyOrUpdate relies on when it calls getSuperclass), so the cast passes for the
                // branch that matched.
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy());
            } else if (clazz.equals(BookingTicketModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy());
            } else if (clazz.equals(CategoryContentModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy());
            } else if (clazz.equals(CategoryHeaderModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy());
            } else if (clazz.equals(CategoryMovieModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy());
            } else if (clazz.equals(CinemaBrandModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy());
            } else if (clazz.equals(CinemaModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy());
            } else if (clazz.equals(CinemaSystemTypeModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy());
            } else if (clazz.equals(DeliveryAddressModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy());
            } else if (clazz.equals(FavoriteCinemaModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy());
            } else if (clazz.equals(MCashModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy());
            } else if (clazz.equals(MemberFriendModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy());
            } else if (clazz.equals(MemberProfileModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy());
            } else if (clazz.equals(MGenModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy());
            } else if (clazz.equals(MovieAdBanner.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy());
            } else if (clazz.equals(MovieGalleryItem.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy());
            } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy());
            } else if (clazz.equals(ProfileModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy());
            } else if (clazz.equals(RealMovieModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy());
            } else if (clazz.equals(RecommendUser.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy());
            } else if (clazz.equals(AddDeleteFollowerModel.class)) {
                // From position 21 the proxies built are those of the response-package classes.
                // The context handling around them is the same as for the model-package classes
                // above.
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy());
            } else if (clazz.equals(AddSnacksResult.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy());
            } else if (clazz.equals(CategoryModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy());
            } else if (clazz.equals(FriendGoWith.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy());
            } else if (clazz.equals(MovieDetailsModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy());
            } else if (clazz.equals(MyRewardModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy());
            } else if (clazz.equals(MyRewardResponseModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy());
            } else if (clazz.equals(MyTicketModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy());
            } else if (clazz.equals(MyTicketResponseModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy());
            } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy());
            } else if (clazz.equals(RewardModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy());
            } else if (clazz.equals(RewardResponseModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy());
            } else if (clazz.equals(SeatPosition.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy());
            } else if (clazz.equals(SeatsInTicketModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy());
            } else if (clazz.equals(SeatsPositionModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy());
            } else if (clazz.equals(SnackItem.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy());
            } else if (clazz.equals(StreamCollectionModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy());
            } else if (clazz.equals(WatchListModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy());
            } else if (clazz.equals(WatchListResponseModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy());
            } else if (clazz.equals(ResultModel.class)) {
                // ResultModel's proxy is constructed only after all 19 response-package
                // comparisons fail, at position 40 of this chain.
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy());
            } else if (clazz.equals(ScreenShowtimeModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy());
            } else if (clazz.equals(SeatingTypeModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy());
            } else if (clazz.equals(ShowtimeModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy());
            } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy());
            } else if (clazz.equals(SystemShowTimeModel.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy());
            } else if (clazz.equals(Zone.class)) {
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy());
            } else if (clazz.equals(MemberCardType.class)) {
                // Last branch, position 47: constructing a MemberCardType proxy costs 46 failed
                // comparisons first.
                return clazz.cast(new io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy());
            } else {
                // Thrown inside the try, so the context set above is cleared before the exception
                // leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Resets the context after success and after every exception, so it no longer holds
            // this call's realm, row, column info and excludeFields when the next newInstance sets
            // it again.
            objectContext.clear();
        }
    }

    /**
     * Hands out the unmodifiable set built in the static block. Every call returns the same
     * instance and no copy is made, so callers can read it but not change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the existing object when update is true, through the
     * proxy's static copyOrUpdate, and returns what the proxy returns, cast back to E. The class
     * is taken from obj rather than from a parameter: a RealmObjectProxy instance is a proxy
     * subclass whose superclass is the model class, while a plain model object is its own class.
     * Unlike the methods that receive clazz, this one does not call checkClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original implementer of RealmModel
        @SuppressWarnings("unchecked")
        Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Worked case: a ShowtimeModel that is a proxy instance yields ShowtimeModel through
        // getSuperclass; a ShowtimeModel built with new yields ShowtimeModel through getClass.
        // Both match at position 43, so both kinds of object reach the same proxy method.
        if (clazz.equals(AddressModel.class)) {
            // The cast to AddressModel selects the proxy method's parameter type. update and cache
            // are forwarded unchanged, and cache is the caller's own map, so any entries the proxy
            // adds remain visible to the caller after return.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.copyOrUpdate(realm, (AddressModel) obj, update, cache));
        } else if (clazz.equals(BookingTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.copyOrUpdate(realm, (BookingTicketModel) obj, update, cache));
        } else if (clazz.equals(CategoryContentModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.copyOrUpdate(realm, (CategoryContentModel) obj, update, cache));
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.copyOrUpdate(realm, (CategoryHeaderModel) obj, update, cache));
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.copyOrUpdate(realm, (CategoryMovieModel) obj, update, cache));
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.copyOrUpdate(realm, (CinemaBrandModel) obj, update, cache));
        } else if (clazz.equals(CinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.copyOrUpdate(realm, (CinemaModel) obj, update, cache));
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.copyOrUpdate(realm, (CinemaSystemTypeModel) obj, update, cache));
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.copyOrUpdate(realm, (DeliveryAddressModel) obj, update, cache));
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.copyOrUpdate(realm, (FavoriteCinemaModel) obj, update, cache));
        } else if (clazz.equals(MCashModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.copyOrUpdate(realm, (MCashModel) obj, update, cache));
        } else if (clazz.equals(MemberFriendModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.copyOrUpdate(realm, (MemberFriendModel) obj, update, cache));
        } else if (clazz.equals(MemberProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.copyOrUpdate(realm, (MemberProfileModel) obj, update, cache));
        } else if (clazz.equals(MGenModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.copyOrUpdate(realm, (MGenModel) obj, update, cache));
        } else if (clazz.equals(MovieAdBanner.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.copyOrUpdate(realm, (MovieAdBanner) obj, update, cache));
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.copyOrUpdate(realm, (MovieGalleryItem) obj, update, cache));
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.copyOrUpdate(realm, (MovieShowtimeCachingModel) obj, update, cache));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.copyOrUpdate(realm, (ProfileModel) obj, update, cache));
        } else if (clazz.equals(RealMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.copyOrUpdate(realm, (RealMovieModel) obj, update, cache));
        } else if (clazz.equals(RecommendUser.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.copyOrUpdate(realm, (RecommendUser) obj, update, cache));
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // Response-package classes from position 21 on use the same call shape as the
            // model-package branches above: realm, the object cast to its model type, update and
            // cache.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.copyOrUpdate(realm, (AddDeleteFollowerModel) obj, update, cache));
        } else if (clazz.equals(AddSnacksResult.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.copyOrUpdate(realm, (AddSnacksResult) obj, update, cache));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.copyOrUpdate(realm, (CategoryModel) obj, update, cache));
        } else if (clazz.equals(FriendGoWith.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.copyOrUpdate(realm, (FriendGoWith) obj, update, cache));
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.copyOrUpdate(realm, (MovieDetailsModel) obj, update, cache));
        } else if (clazz.equals(MyRewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.copyOrUpdate(realm, (MyRewardModel) obj, update, cache));
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.copyOrUpdate(realm, (MyRewardResponseModel) obj, update, cache));
        } else if (clazz.equals(MyTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.copyOrUpdate(realm, (MyTicketModel) obj, update, cache));
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.copyOrUpdate(realm, (MyTicketResponseModel) obj, update, cache));
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.copyOrUpdate(realm, (PutDeleteWatchResponseModel) obj, update, cache));
        } else if (clazz.equals(RewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.copyOrUpdate(realm, (RewardModel) obj, update, cache));
        } else if (clazz.equals(RewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.copyOrUpdate(realm, (RewardResponseModel) obj, update, cache));
        } else if (clazz.equals(SeatPosition.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.copyOrUpdate(realm, (SeatPosition) obj, update, cache));
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.copyOrUpdate(realm, (SeatsInTicketModel) obj, update, cache));
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.copyOrUpdate(realm, (SeatsPositionModel) obj, update, cache));
        } else if (clazz.equals(SnackItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.copyOrUpdate(realm, (SnackItem) obj, update, cache));
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.copyOrUpdate(realm, (StreamCollectionModel) obj, update, cache));
        } else if (clazz.equals(WatchListModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.copyOrUpdate(realm, (WatchListModel) obj, update, cache));
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.copyOrUpdate(realm, (WatchListResponseModel) obj, update, cache));
        } else if (clazz.equals(ResultModel.class)) {
            // ResultModel is resolved at position 40, after all 19 response-package comparisons.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.copyOrUpdate(realm, (ResultModel) obj, update, cache));
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.copyOrUpdate(realm, (ScreenShowtimeModel) obj, update, cache));
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.copyOrUpdate(realm, (SeatingTypeModel) obj, update, cache));
        } else if (clazz.equals(ShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.copyOrUpdate(realm, (ShowtimeModel) obj, update, cache));
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.copyOrUpdate(realm, (SortAndFilterItemViewModel) obj, update, cache));
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.copyOrUpdate(realm, (SystemShowTimeModel) obj, update, cache));
        } else if (clazz.equals(Zone.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.copyOrUpdate(realm, (Zone) obj, update, cache));
        } else if (clazz.equals(MemberCardType.class)) {
            // Last branch, position 47: the object has been compared against 46 other classes
            // before reaching this one.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.copyOrUpdate(realm, (MemberCardType) obj, update, cache));
        } else {
            // Reached for an object whose resolved class matches none of the 47, for example an
            // instance of an unlisted RealmModel implementation. No copy is attempted before the
            // throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through the proxy's static insert and returns nothing, so
     * unlike copyOrUpdate no object comes back for further use. cache maps RealmModel objects to
     * Long values and is forwarded unchanged. That lets several calls, such as the first-element
     * call in the collection overload, share one map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original implementer of RealmModel
        @SuppressWarnings("unchecked")  Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The class is resolved from the object as in copyOrUpdate, and no checkClass runs, so an
        // unlisted class is detected only when the chain reaches its final else.
        if (clazz.equals(AddressModel.class)) {
            // Casting to the model type selects the proxy's insert overload that takes one object.
            // The iterator-taking overload is used only by the collection method below.
            io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insert(realm, (AddressModel) object, cache);
        } else if (clazz.equals(BookingTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insert(realm, (BookingTicketModel) object, cache);
        } else if (clazz.equals(CategoryContentModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insert(realm, (CategoryContentModel) object, cache);
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insert(realm, (CategoryHeaderModel) object, cache);
        } else if (clazz.equals(CategoryMovieModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insert(realm, (CategoryMovieModel) object, cache);
        } else if (clazz.equals(CinemaBrandModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insert(realm, (CinemaBrandModel) object, cache);
        } else if (clazz.equals(CinemaModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insert(realm, (CinemaModel) object, cache);
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insert(realm, (CinemaSystemTypeModel) object, cache);
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insert(realm, (DeliveryAddressModel) object, cache);
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insert(realm, (FavoriteCinemaModel) object, cache);
        } else if (clazz.equals(MCashModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insert(realm, (MCashModel) object, cache);
        } else if (clazz.equals(MemberFriendModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insert(realm, (MemberFriendModel) object, cache);
        } else if (clazz.equals(MemberProfileModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insert(realm, (MemberProfileModel) object, cache);
        } else if (clazz.equals(MGenModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insert(realm, (MGenModel) object, cache);
        } else if (clazz.equals(MovieAdBanner.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insert(realm, (MovieAdBanner) object, cache);
        } else if (clazz.equals(MovieGalleryItem.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insert(realm, (MovieGalleryItem) object, cache);
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insert(realm, (MovieShowtimeCachingModel) object, cache);
        } else if (clazz.equals(ProfileModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insert(realm, (ProfileModel) object, cache);
        } else if (clazz.equals(RealMovieModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insert(realm, (RealMovieModel) object, cache);
        } else if (clazz.equals(RecommendUser.class)) {
            // RecommendUser closes the model-package group at position 20. The response-package
            // branches follow from the next comparison on.
            io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insert(realm, (RecommendUser) object, cache);
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insert(realm, (AddDeleteFollowerModel) object, cache);
        } else if (clazz.equals(AddSnacksResult.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insert(realm, (AddSnacksResult) object, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insert(realm, (CategoryModel) object, cache);
        } else if (clazz.equals(FriendGoWith.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insert(realm, (FriendGoWith) object, cache);
        } else if (clazz.equals(MovieDetailsModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insert(realm, (MovieDetailsModel) object, cache);
        } else if (clazz.equals(MyRewardModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insert(realm, (MyRewardModel) object, cache);
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insert(realm, (MyRewardResponseModel) object, cache);
        } else if (clazz.equals(MyTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insert(realm, (MyTicketModel) object, cache);
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insert(realm, (MyTicketResponseModel) object, cache);
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insert(realm, (PutDeleteWatchResponseModel) object, cache);
        } else if (clazz.equals(RewardModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insert(realm, (RewardModel) object, cache);
        } else if (clazz.equals(RewardResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insert(realm, (RewardResponseModel) object, cache);
        } else if (clazz.equals(SeatPosition.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insert(realm, (SeatPosition) object, cache);
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insert(realm, (SeatsInTicketModel) object, cache);
        } else if (clazz.equals(SeatsPositionModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insert(realm, (SeatsPositionModel) object, cache);
        } else if (clazz.equals(SnackItem.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insert(realm, (SnackItem) object, cache);
        } else if (clazz.equals(StreamCollectionModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insert(realm, (StreamCollectionModel) object, cache);
        } else if (clazz.equals(WatchListModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insert(realm, (WatchListModel) object, cache);
        } else if (clazz.equals(WatchListResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insert(realm, (WatchListResponseModel) object, cache);
        } else if (clazz.equals(ResultModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insert(realm, (ResultModel) object, cache);
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insert(realm, (ScreenShowtimeModel) object, cache);
        } else if (clazz.equals(SeatingTypeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insert(realm, (SeatingTypeModel) object, cache);
        } else if (clazz.equals(ShowtimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insert(realm, (ShowtimeModel) object, cache);
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insert(realm, (SortAndFilterItemViewModel) object, cache);
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insert(realm, (SystemShowTimeModel) object, cache);
        } else if (clazz.equals(Zone.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insert(realm, (Zone) object, cache);
        } else if (clazz.equals(MemberCardType.class)) {
            // Last branch, position 47, reached after 46 failed comparisons.
            io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insert(realm, (MemberCardType) object, cache);
        } else {
            // Thrown before any write for this object, since no branch ran.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache shared by all elements. Routing depends on the
     * first element alone: it goes through the single-object insert, and if more remain, the same
     * iterator, already past the first element, is given to that class's iterator-based insert. An
     * empty collection only creates the empty cache and returns without writing or throwing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // objects must not be null: calling iterator() on null throws NullPointerException before
        // the cache is created or anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Holds the first element once it is read. It stays null for an empty collection, and the
        // block below is then skipped.
        RealmModel object = null;
        // The cache is sized from the element count. HashMap rounds the capacity up to a power of
        // two, so 100 elements give a 128-slot table with threshold 96; more than 96 entries would
        // cause a resize. Both insert calls below receive this same map.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Empty collections stop here with no write and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original implementer of RealmModel
            @SuppressWarnings("unchecked")   Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only the first element chooses the branch. The remaining elements go to the same
            // proxy further down, so the collection is expected to hold a single model class.
            // Worked case: for three Zone objects, the first is inserted here at position 46, and
            // the other two follow through the iterator call.
            if (clazz.equals(AddressModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insert(realm, (AddressModel) object, cache);
            } else if (clazz.equals(BookingTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insert(realm, (BookingTicketModel) object, cache);
            } else if (clazz.equals(CategoryContentModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insert(realm, (CategoryContentModel) object, cache);
            } else if (clazz.equals(CategoryHeaderModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insert(realm, (CategoryHeaderModel) object, cache);
            } else if (clazz.equals(CategoryMovieModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insert(realm, (CategoryMovieModel) object, cache);
            } else if (clazz.equals(CinemaBrandModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insert(realm, (CinemaBrandModel) object, cache);
            } else if (clazz.equals(CinemaModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insert(realm, (CinemaModel) object, cache);
            } else if (clazz.equals(CinemaSystemTypeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insert(realm, (CinemaSystemTypeModel) object, cache);
            } else if (clazz.equals(DeliveryAddressModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insert(realm, (DeliveryAddressModel) object, cache);
            } else if (clazz.equals(FavoriteCinemaModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insert(realm, (FavoriteCinemaModel) object, cache);
            } else if (clazz.equals(MCashModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insert(realm, (MCashModel) object, cache);
            } else if (clazz.equals(MemberFriendModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insert(realm, (MemberFriendModel) object, cache);
            } else if (clazz.equals(MemberProfileModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insert(realm, (MemberProfileModel) object, cache);
            } else if (clazz.equals(MGenModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insert(realm, (MGenModel) object, cache);
            } else if (clazz.equals(MovieAdBanner.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insert(realm, (MovieAdBanner) object, cache);
            } else if (clazz.equals(MovieGalleryItem.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insert(realm, (MovieGalleryItem) object, cache);
            } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insert(realm, (MovieShowtimeCachingModel) object, cache);
            } else if (clazz.equals(ProfileModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insert(realm, (ProfileModel) object, cache);
            } else if (clazz.equals(RealMovieModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insert(realm, (RealMovieModel) object, cache);
            } else if (clazz.equals(RecommendUser.class)) {
                io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insert(realm, (RecommendUser) object, cache);
            } else if (clazz.equals(AddDeleteFollowerModel.class)) {
                // Response-package classes from position 21 on take the same single-object step
                // for the first element.
                io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insert(realm, (AddDeleteFollowerModel) object, cache);
            } else if (clazz.equals(AddSnacksResult.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insert(realm, (AddSnacksResult) object, cache);
            } else if (clazz.equals(CategoryModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insert(realm, (CategoryModel) object, cache);
            } else if (clazz.equals(FriendGoWith.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insert(realm, (FriendGoWith) object, cache);
            } else if (clazz.equals(MovieDetailsModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insert(realm, (MovieDetailsModel) object, cache);
            } else if (clazz.equals(MyRewardModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insert(realm, (MyRewardModel) object, cache);
            } else if (clazz.equals(MyRewardResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insert(realm, (MyRewardResponseModel) object, cache);
            } else if (clazz.equals(MyTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insert(realm, (MyTicketModel) object, cache);
            } else if (clazz.equals(MyTicketResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insert(realm, (MyTicketResponseModel) object, cache);
            } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insert(realm, (PutDeleteWatchResponseModel) object, cache);
            } else if (clazz.equals(RewardModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insert(realm, (RewardModel) object, cache);
            } else if (clazz.equals(RewardResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insert(realm, (RewardResponseModel) object, cache);
            } else if (clazz.equals(SeatPosition.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insert(realm, (SeatPosition) object, cache);
            } else if (clazz.equals(SeatsInTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insert(realm, (SeatsInTicketModel) object, cache);
            } else if (clazz.equals(SeatsPositionModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insert(realm, (SeatsPositionModel) object, cache);
            } else if (clazz.equals(SnackItem.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insert(realm, (SnackItem) object, cache);
            } else if (clazz.equals(StreamCollectionModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insert(realm, (StreamCollectionModel) object, cache);
            } else if (clazz.equals(WatchListModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insert(realm, (WatchListModel) object, cache);
            } else if (clazz.equals(WatchListResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insert(realm, (WatchListResponseModel) object, cache);
            } else if (clazz.equals(ResultModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insert(realm, (ResultModel) object, cache);
            } else if (clazz.equals(ScreenShowtimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insert(realm, (ScreenShowtimeModel) object, cache);
            } else if (clazz.equals(SeatingTypeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insert(realm, (SeatingTypeModel) object, cache);
            } else if (clazz.equals(ShowtimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insert(realm, (ShowtimeModel) object, cache);
            } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insert(realm, (SortAndFilterItemViewModel) object, cache);
            } else if (clazz.equals(SystemShowTimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insert(realm, (SystemShowTimeModel) object, cache);
            } else if (clazz.equals(Zone.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insert(realm, (Zone) object, cache);
            } else if (clazz.equals(MemberCardType.class)) {
                io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insert(realm, (MemberCardType) object, cache);
            } else {
                // An unlisted first class throws here, before the iterator is passed on, so none
                // of the remaining elements are written either.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, whose only element was written above. For
            // larger collections the iterator already sits on the second element, because next was
            // called once.
            if (iterator.hasNext()) {
                // Repeats the comparison with the same clazz, so the branch taken here belongs to
                // the class matched above. The first element is not visited again, since the
                // iterator has already moved past it.
                if (clazz.equals(AddressModel.class)) {
                    // The iterator overload receives the rest of the collection together with the
                    // same cache, so entries added while the first element was inserted are
                    // already in the map when the rest are processed.
                    io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryContentModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryHeaderModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryMovieModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CinemaBrandModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CinemaModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CinemaSystemTypeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryAddressModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteCinemaModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MCashModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberFriendModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberProfileModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MGenModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MovieAdBanner.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MovieGalleryItem.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealMovieModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecommendUser.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddDeleteFollowerModel.class)) {
                    // From position 21 the rest of the collection goes to the iterator-based
                    // insert of a response-package proxy.
                    io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddSnacksResult.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendGoWith.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MovieDetailsModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyRewardModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyRewardResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyTicketResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeatPosition.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeatsInTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeatsPositionModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SnackItem.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StreamCollectionModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WatchListModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WatchListResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResultModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenShowtimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeatingTypeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowtimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemShowTimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Zone.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberCardType.class)) {
                    // Last branch of the second chain, position 47, the same class the first chain
                    // matched at its own final branch.
                    io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Mirrors the first chain's final else, so both chains list the same 47
                    // classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert above: it resolves the class from obj and forwards obj
     * and cache unchanged. The only difference is that each branch calls the proxy's static
     * insertOrUpdate instead of insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original implementer of RealmModel
        @SuppressWarnings("unchecked")  Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // As in insert, no checkClass runs first. A proxy instance resolves through getSuperclass
        // and a plain model object through getClass, so both reach the same branch.
        if (clazz.equals(AddressModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insertOrUpdate(realm, (AddressModel) obj, cache);
        } else if (clazz.equals(BookingTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insertOrUpdate(realm, (BookingTicketModel) obj, cache);
        } else if (clazz.equals(CategoryContentModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insertOrUpdate(realm, (CategoryContentModel) obj, cache);
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insertOrUpdate(realm, (CategoryHeaderModel) obj, cache);
        } else if (clazz.equals(CategoryMovieModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insertOrUpdate(realm, (CategoryMovieModel) obj, cache);
        } else if (clazz.equals(CinemaBrandModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insertOrUpdate(realm, (CinemaBrandModel) obj, cache);
        } else if (clazz.equals(CinemaModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insertOrUpdate(realm, (CinemaModel) obj, cache);
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insertOrUpdate(realm, (CinemaSystemTypeModel) obj, cache);
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insertOrUpdate(realm, (DeliveryAddressModel) obj, cache);
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insertOrUpdate(realm, (FavoriteCinemaModel) obj, cache);
        } else if (clazz.equals(MCashModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insertOrUpdate(realm, (MCashModel) obj, cache);
        } else if (clazz.equals(MemberFriendModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insertOrUpdate(realm, (MemberFriendModel) obj, cache);
        } else if (clazz.equals(MemberProfileModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insertOrUpdate(realm, (MemberProfileModel) obj, cache);
        } else if (clazz.equals(MGenModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insertOrUpdate(realm, (MGenModel) obj, cache);
        } else if (clazz.equals(MovieAdBanner.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insertOrUpdate(realm, (MovieAdBanner) obj, cache);
        } else if (clazz.equals(MovieGalleryItem.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insertOrUpdate(realm, (MovieGalleryItem) obj, cache);
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insertOrUpdate(realm, (MovieShowtimeCachingModel) obj, cache);
        } else if (clazz.equals(ProfileModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insertOrUpdate(realm, (ProfileModel) obj, cache);
        } else if (clazz.equals(RealMovieModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insertOrUpdate(realm, (RealMovieModel) obj, cache);
        } else if (clazz.equals(RecommendUser.class)) {
            io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insertOrUpdate(realm, (RecommendUser) obj, cache);
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // Response-package classes start at position 21 here too, with the same call shape as
            // the model-package branches above.
            io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insertOrUpdate(realm, (AddDeleteFollowerModel) obj, cache);
        } else if (clazz.equals(AddSnacksResult.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insertOrUpdate(realm, (AddSnacksResult) obj, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insertOrUpdate(realm, (CategoryModel) obj, cache);
        } else if (clazz.equals(FriendGoWith.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insertOrUpdate(realm, (FriendGoWith) obj, cache);
        } else if (clazz.equals(MovieDetailsModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insertOrUpdate(realm, (MovieDetailsModel) obj, cache);
        } else if (clazz.equals(MyRewardModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insertOrUpdate(realm, (MyRewardModel) obj, cache);
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insertOrUpdate(realm, (MyRewardResponseModel) obj, cache);
        } else if (clazz.equals(MyTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insertOrUpdate(realm, (MyTicketModel) obj, cache);
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insertOrUpdate(realm, (MyTicketResponseModel) obj, cache);
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insertOrUpdate(realm, (PutDeleteWatchResponseModel) obj, cache);
        } else if (clazz.equals(RewardModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insertOrUpdate(realm, (RewardModel) obj, cache);
        } else if (clazz.equals(RewardResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insertOrUpdate(realm, (RewardResponseModel) obj, cache);
        } else if (clazz.equals(SeatPosition.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insertOrUpdate(realm, (SeatPosition) obj, cache);
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insertOrUpdate(realm, (SeatsInTicketModel) obj, cache);
        } else if (clazz.equals(SeatsPositionModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insertOrUpdate(realm, (SeatsPositionModel) obj, cache);
        } else if (clazz.equals(SnackItem.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insertOrUpdate(realm, (SnackItem) obj, cache);
        } else if (clazz.equals(StreamCollectionModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insertOrUpdate(realm, (StreamCollectionModel) obj, cache);
        } else if (clazz.equals(WatchListModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insertOrUpdate(realm, (WatchListModel) obj, cache);
        } else if (clazz.equals(WatchListResponseModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insertOrUpdate(realm, (WatchListResponseModel) obj, cache);
        } else if (clazz.equals(ResultModel.class)) {
            // ResultModel matches at position 40, after all 19 response-package comparisons.
            io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insertOrUpdate(realm, (ResultModel) obj, cache);
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insertOrUpdate(realm, (ScreenShowtimeModel) obj, cache);
        } else if (clazz.equals(SeatingTypeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insertOrUpdate(realm, (SeatingTypeModel) obj, cache);
        } else if (clazz.equals(ShowtimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insertOrUpdate(realm, (ShowtimeModel) obj, cache);
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insertOrUpdate(realm, (SortAndFilterItemViewModel) obj, cache);
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insertOrUpdate(realm, (SystemShowTimeModel) obj, cache);
        } else if (clazz.equals(Zone.class)) {
            io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insertOrUpdate(realm, (Zone) obj, cache);
        } else if (clazz.equals(MemberCardType.class)) {
            io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insertOrUpdate(realm, (MemberCardType) obj, cache);
        } else {
            // Unlisted classes fail here with nothing forwarded to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built the same way as the collection insert. One cache
     * serves all elements; the first element is routed and handled alone, then the remaining
     * iterator goes to that same class's proxy through its iterator-based insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before any write.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null when the collection is empty; it is assigned only inside the block below.
        RealmModel object = null;
        // Capacity comes from objects.size(): 10 elements give a 16-slot table with threshold 12,
        // so a cache holding one entry per element fits without resizing.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection ends the method here, with only the empty cache created.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original implementer of RealmModel
            @SuppressWarnings("unchecked")   Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element's resolved class chooses the branch. Worked case: a list whose
            // first element is a MyTicketModel proxy instance resolves through getSuperclass to
            // MyTicketModel and matches at position 28.
            if (clazz.equals(AddressModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insertOrUpdate(realm, (AddressModel) object, cache);
            } else if (clazz.equals(BookingTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insertOrUpdate(realm, (BookingTicketModel) object, cache);
            } else if (clazz.equals(CategoryContentModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insertOrUpdate(realm, (CategoryContentModel) object, cache);
            } else if (clazz.equals(CategoryHeaderModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insertOrUpdate(realm, (CategoryHeaderModel) object, cache);
            } else if (clazz.equals(CategoryMovieModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insertOrUpdate(realm, (CategoryMovieModel) object, cache);
            } else if (clazz.equals(CinemaBrandModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insertOrUpdate(realm, (CinemaBrandModel) object, cache);
            } else if (clazz.equals(CinemaModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insertOrUpdate(realm, (CinemaModel) object, cache);
            } else if (clazz.equals(CinemaSystemTypeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insertOrUpdate(realm, (CinemaSystemTypeModel) object, cache);
            } else if (clazz.equals(DeliveryAddressModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insertOrUpdate(realm, (DeliveryAddressModel) object, cache);
            } else if (clazz.equals(FavoriteCinemaModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insertOrUpdate(realm, (FavoriteCinemaModel) object, cache);
            } else if (clazz.equals(MCashModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insertOrUpdate(realm, (MCashModel) object, cache);
            } else if (clazz.equals(MemberFriendModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insertOrUpdate(realm, (MemberFriendModel) object, cache);
            } else if (clazz.equals(MemberProfileModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insertOrUpdate(realm, (MemberProfileModel) object, cache);
            } else if (clazz.equals(MGenModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insertOrUpdate(realm, (MGenModel) object, cache);
            } else if (clazz.equals(MovieAdBanner.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insertOrUpdate(realm, (MovieAdBanner) object, cache);
            } else if (clazz.equals(MovieGalleryItem.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insertOrUpdate(realm, (MovieGalleryItem) object, cache);
            } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insertOrUpdate(realm, (MovieShowtimeCachingModel) object, cache);
            } else if (clazz.equals(ProfileModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insertOrUpdate(realm, (ProfileModel) object, cache);
            } else if (clazz.equals(RealMovieModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insertOrUpdate(realm, (RealMovieModel) object, cache);
            } else if (clazz.equals(RecommendUser.class)) {
                io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insertOrUpdate(realm, (RecommendUser) object, cache);
            } else if (clazz.equals(AddDeleteFollowerModel.class)) {
                // Response-package classes begin at position 21 for the first element of the
                // collection.
                io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insertOrUpdate(realm, (AddDeleteFollowerModel) object, cache);
            } else if (clazz.equals(AddSnacksResult.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insertOrUpdate(realm, (AddSnacksResult) object, cache);
            } else if (clazz.equals(CategoryModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insertOrUpdate(realm, (CategoryModel) object, cache);
            } else if (clazz.equals(FriendGoWith.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insertOrUpdate(realm, (FriendGoWith) object, cache);
            } else if (clazz.equals(MovieDetailsModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insertOrUpdate(realm, (MovieDetailsModel) object, cache);
            } else if (clazz.equals(MyRewardModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insertOrUpdate(realm, (MyRewardModel) object, cache);
            } else if (clazz.equals(MyRewardResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insertOrUpdate(realm, (MyRewardResponseModel) object, cache);
            } else if (clazz.equals(MyTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insertOrUpdate(realm, (MyTicketModel) object, cache);
            } else if (clazz.equals(MyTicketResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insertOrUpdate(realm, (MyTicketResponseModel) object, cache);
            } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insertOrUpdate(realm, (PutDeleteWatchResponseModel) object, cache);
            } else if (clazz.equals(RewardModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insertOrUpdate(realm, (RewardModel) object, cache);
            } else if (clazz.equals(RewardResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insertOrUpdate(realm, (RewardResponseModel) object, cache);
            } else if (clazz.equals(SeatPosition.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insertOrUpdate(realm, (SeatPosition) object, cache);
            } else if (clazz.equals(SeatsInTicketModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insertOrUpdate(realm, (SeatsInTicketModel) object, cache);
            } else if (clazz.equals(SeatsPositionModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insertOrUpdate(realm, (SeatsPositionModel) object, cache);
            } else if (clazz.equals(SnackItem.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insertOrUpdate(realm, (SnackItem) object, cache);
            } else if (clazz.equals(StreamCollectionModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insertOrUpdate(realm, (StreamCollectionModel) object, cache);
            } else if (clazz.equals(WatchListModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insertOrUpdate(realm, (WatchListModel) object, cache);
            } else if (clazz.equals(WatchListResponseModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insertOrUpdate(realm, (WatchListResponseModel) object, cache);
            } else if (clazz.equals(ResultModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insertOrUpdate(realm, (ResultModel) object, cache);
            } else if (clazz.equals(ScreenShowtimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insertOrUpdate(realm, (ScreenShowtimeModel) object, cache);
            } else if (clazz.equals(SeatingTypeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insertOrUpdate(realm, (SeatingTypeModel) object, cache);
            } else if (clazz.equals(ShowtimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insertOrUpdate(realm, (ShowtimeModel) object, cache);
            } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insertOrUpdate(realm, (SortAndFilterItemViewModel) object, cache);
            } else if (clazz.equals(SystemShowTimeModel.class)) {
                io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insertOrUpdate(realm, (SystemShowTimeModel) object, cache);
            } else if (clazz.equals(Zone.class)) {
                io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insertOrUpdate(realm, (Zone) object, cache);
            } else if (clazz.equals(MemberCardType.class)) {
                io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insertOrUpdate(realm, (MemberCardType) object, cache);
            } else {
                // If the first element's class is unlisted, this throws before the iterator is
                // used, so the rest of the collection is left unwritten.
                throw getMissingProxyClassException(clazz);
            }
            // True only for collections with at least two elements; the first one has already been
            // written.
            if (iterator.hasNext()) {
                // Uses the first element's clazz again, so the rest of the collection goes to that
                // class's proxy.
                if (clazz.equals(AddressModel.class)) {
                    // The cache shared with the first element's call travels with the iterator, so
                    // both phases work on the same map.
                    io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryContentModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryHeaderModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryMovieModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CinemaBrandModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CinemaModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CinemaSystemTypeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryAddressModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteCinemaModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MCashModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberFriendModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberProfileModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MGenModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MovieAdBanner.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MovieGalleryItem.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealMovieModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecommendUser.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddDeleteFollowerModel.class)) {
                    // From position 21 the rest of the collection goes to the iterator-based
                    // insertOrUpdate of a response-package proxy.
                    io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddSnacksResult.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendGoWith.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MovieDetailsModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyRewardModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyRewardResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyTicketResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeatPosition.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeatsInTicketModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeatsPositionModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SnackItem.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StreamCollectionModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WatchListModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WatchListResponseModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResultModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenShowtimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeatingTypeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowtimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemShowTimeModel.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Zone.class)) {
                    io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberCardType.class)) {
                    io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Matches the first chain's final else, keeping the two chains' class lists
                    // identical.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds an object of clazz from a JSONObject, or updates the existing one when update is
     * true, through the proxy's static createOrUpdateUsingJsonObject. The result is cast to clazz
     * before being returned. A JSONException from the proxy is declared and reaches the caller
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class here is the caller's argument, so checkClass runs on it
        // before any branch.
        checkClass(clazz);

        // Identity comparison again: clazz must be the model class itself, not a proxy class, to
        // match.
        if (clazz.equals(AddressModel.class)) {
            // json and update are forwarded unchanged, with realm as the only other argument; no
            // cache map is passed along this path.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryContentModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MCashModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberFriendModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MGenModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MovieAdBanner.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecommendUser.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // Response-package classes from position 21 on are read from JSON by their own proxies
            // in the same way.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddSnacksResult.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendGoWith.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyRewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SeatPosition.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SnackItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WatchListModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Zone.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberCardType.class)) {
            // Last branch, position 47, reached after 46 failed comparisons.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown for an unlisted class before json is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from an Android JsonReader through the proxy's static
     * createUsingJsonStream. Unlike the JSONObject form it takes no update flag. An IOException
     * from reading is declared and reaches the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader reaches any proxy, so a class rejected here leaves the reader
        // where the caller left it.
        checkClass(clazz);

        if (clazz.equals(AddressModel.class)) {
            // The reader belongs to the caller, so whatever the proxy consumes is gone from the
            // caller's stream after the call.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryContentModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MCashModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberFriendModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MGenModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MovieAdBanner.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendUser.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // Response-package classes from position 21 on are read from the stream by their own
            // proxies.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddSnacksResult.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendGoWith.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyRewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SeatPosition.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SnackItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WatchListModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Zone.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberCardType.class)) {
            // Last branch, position 47, reached after 46 failed comparisons.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted class throws here, before this method passes the reader to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of realmObject through the proxy's static createDetachedCopy, with 0 as the
     * starting depth, the caller's maxDepth as the limit, and the caller's cache. The class always
     * comes from getSuperclass, with no instanceof test, so realmObject is expected to be a proxy
     * instance. No checkClass call runs here.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Worked case: a SnackItem proxy instance has SnackItem as its superclass, so the chain
        // matches at position 36. For a SnackItem built with new, getSuperclass returns
        // SnackItem's parent class instead, which matches a branch only if that parent is itself
        // one of the listed classes.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Identity comparison on the resolved superclass; an object whose superclass is not listed
        // goes straight to the final else.
        if (clazz.equals(AddressModel.class)) {
            // The literal 0 is passed as the current depth together with maxDepth. cache is the
            // caller's map, so any entries the proxy adds remain visible to the caller afterwards.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_AddressModelRealmProxy.createDetachedCopy((AddressModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_BookingTicketModelRealmProxy.createDetachedCopy((BookingTicketModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryContentModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryContentModelRealmProxy.createDetachedCopy((CategoryContentModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryHeaderModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryHeaderModelRealmProxy.createDetachedCopy((CategoryHeaderModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CategoryMovieModelRealmProxy.createDetachedCopy((CategoryMovieModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CinemaBrandModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaBrandModelRealmProxy.createDetachedCopy((CinemaBrandModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaModelRealmProxy.createDetachedCopy((CinemaModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CinemaSystemTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_CinemaSystemTypeModelRealmProxy.createDetachedCopy((CinemaSystemTypeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryAddressModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_DeliveryAddressModelRealmProxy.createDetachedCopy((DeliveryAddressModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteCinemaModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_FavoriteCinemaModelRealmProxy.createDetachedCopy((FavoriteCinemaModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MCashModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MCashModelRealmProxy.createDetachedCopy((MCashModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberFriendModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberFriendModelRealmProxy.createDetachedCopy((MemberFriendModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MemberProfileModelRealmProxy.createDetachedCopy((MemberProfileModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MGenModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MGenModelRealmProxy.createDetachedCopy((MGenModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MovieAdBanner.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieAdBannerRealmProxy.createDetachedCopy((MovieAdBanner)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MovieGalleryItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieGalleryItemRealmProxy.createDetachedCopy((MovieGalleryItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MovieShowtimeCachingModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_MovieShowtimeCachingModelRealmProxy.createDetachedCopy((MovieShowtimeCachingModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxy.createDetachedCopy((ProfileModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealMovieModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RealMovieModelRealmProxy.createDetachedCopy((RealMovieModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendUser.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_RecommendUserRealmProxy.createDetachedCopy((RecommendUser)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddDeleteFollowerModel.class)) {
            // Response-package classes from position 21 on are copied by their own proxies with
            // the same depth arguments.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddDeleteFollowerModelRealmProxy.createDetachedCopy((AddDeleteFollowerModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddSnacksResult.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_AddSnacksResultRealmProxy.createDetachedCopy((AddSnacksResult)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_CategoryModelRealmProxy.createDetachedCopy((CategoryModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendGoWith.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_FriendGoWithRealmProxy.createDetachedCopy((FriendGoWith)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MovieDetailsModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MovieDetailsModelRealmProxy.createDetachedCopy((MovieDetailsModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyRewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardModelRealmProxy.createDetachedCopy((MyRewardModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyRewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyRewardResponseModelRealmProxy.createDetachedCopy((MyRewardResponseModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketModelRealmProxy.createDetachedCopy((MyTicketModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyTicketResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_MyTicketResponseModelRealmProxy.createDetachedCopy((MyTicketResponseModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PutDeleteWatchResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_PutDeleteWatchResponseModelRealmProxy.createDetachedCopy((PutDeleteWatchResponseModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardModelRealmProxy.createDetachedCopy((RewardModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_RewardResponseModelRealmProxy.createDetachedCopy((RewardResponseModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeatPosition.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatPositionRealmProxy.createDetachedCopy((SeatPosition)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeatsInTicketModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsInTicketModelRealmProxy.createDetachedCopy((SeatsInTicketModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeatsPositionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SeatsPositionModelRealmProxy.createDetachedCopy((SeatsPositionModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SnackItem.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_SnackItemRealmProxy.createDetachedCopy((SnackItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StreamCollectionModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_StreamCollectionModelRealmProxy.createDetachedCopy((StreamCollectionModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WatchListModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListModelRealmProxy.createDetachedCopy((WatchListModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WatchListResponseModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_response_WatchListResponseModelRealmProxy.createDetachedCopy((WatchListResponseModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResultModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ResultModelRealmProxy.createDetachedCopy((ResultModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScreenShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ScreenShowtimeModelRealmProxy.createDetachedCopy((ScreenShowtimeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeatingTypeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SeatingTypeModelRealmProxy.createDetachedCopy((SeatingTypeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShowtimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ShowtimeModelRealmProxy.createDetachedCopy((ShowtimeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SortAndFilterItemViewModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SortAndFilterItemViewModelRealmProxy.createDetachedCopy((SortAndFilterItemViewModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemShowTimeModel.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_SystemShowTimeModelRealmProxy.createDetachedCopy((SystemShowTimeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Zone.class)) {
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_model_ZoneRealmProxy.createDetachedCopy((Zone)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberCardType.class)) {
            // Last branch, position 47: a MemberCardType copy is reached after 46 failed
            // comparisons.
            return clazz.cast(io.realm.com_dalnovex_majorcineplex_view_custom_cards_MemberCardTypeRealmProxy.createDetachedCopy((MemberCardType)realmObject, 0, maxDepth, cache));
        } else {
            // Reached for an object whose superclass is none of the 47 classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true to the base class on every call; no field, argument or other state is
     * consulted.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
