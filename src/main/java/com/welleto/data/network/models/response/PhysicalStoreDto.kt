package com.welleto.data.network.models.response

class PhysicalStoreDto
