/*
 * Activity extending BaseActivity, which supplies everything it does.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import com.dalnovex.majorcineplex.base.BaseActivity

class PromotionsListActivity : BaseActivity()
