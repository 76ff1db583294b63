package com.dalnovex.majorcineplex.model.response

/** The "result" of an M Cash transfer reply. The transfer screen reads nothing from it, so it holds no field. */
class TransferMcashResponseResult
